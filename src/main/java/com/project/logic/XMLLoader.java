package com.project.logic;

import android.util.Xml;

import com.sollatia.framework.Print;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the quiz data: the orders file (order elements: item id and its order number) and the data
 * file (item elements: id, name and parent). Orders are filled first, because Items.add looks up
 * the order of each item.
 */
public class XMLLoader {

	/**
	 * Both singletons are initialised before parsing, orders first.
	 */
	public static void loadData(InputStream orderFile, InputStream dataFile) throws IOException
	{
		Orders.initializeSingleton();
		Items.initializeSingleton();
		try
		{
			XmlPullParser parser = newParser(orderFile);
			while (nextElement(parser, "order"))
			{
				// A missing or non-numeric value makes parseInt throw NumberFormatException, which
				// is not caught here.
				Orders.singleton().add(parser.getAttributeValue(null, "id"),
						Integer.parseInt(parser.getAttributeValue(null, "value")));
			}

			parser = newParser(dataFile);
			while (nextElement(parser, "item"))
			{
				Item item = new Item();
				// A missing attribute gives null, so any of the three fields may be null.
				item.id = parser.getAttributeValue(null, "id");
				item.name = parser.getAttributeValue(null, "name");
				item.parent = parser.getAttributeValue(null, "parent");
				Items.singleton().add(item);
			}
		}
		catch (XmlPullParserException e)
		{
			// Parse errors leave the singletons part filled and reach the caller as an
			// IOException.
			throw new IOException(e);
		}
		Print.OUT_XML_LOADING("Loaded " + Orders.singleton().size() + " orders and " + Items.singleton().size() + " items");
	}

	private static XmlPullParser newParser(InputStream in) throws XmlPullParserException
	{
		XmlPullParser parser = Xml.newPullParser();
		// A null encoding lets the parser detect it from the document.
		parser.setInput(in, null);
		return parser;
	}

	/** Moves to the next start tag with the given name; false at the end of the document. */
	private static boolean nextElement(XmlPullParser parser, String name) throws XmlPullParserException, IOException
	{
		int event;
		// A matching element at any depth counts, and all other elements are skipped.
		while ((event = parser.next()) != XmlPullParser.END_DOCUMENT)
		{
			if (event == XmlPullParser.START_TAG && parser.getName().equals(name))
				return true;
		}
		return false;
	}
}
