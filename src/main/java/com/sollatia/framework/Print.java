/*
 * Sends logcat output through separate channels, each with its own tag and switch, and adds
 * helpers for toasts and alert dialogs. Every switch starts false, so nothing is logged until a
 * flag is changed here. The toast and dialog helpers read the context or activity from AppData, so
 * initContext must have run first.
 */
package com.sollatia.framework;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class Print {

	private static final String SOLLATIA1 = "SOLLATIA1";
	private static final String SOLLATIA2 = "SOLLATIA2";
	/**
	 * The flags are mutable statics but are never written in this class, so they act as build-time
	 * switches.
	 */
	private static boolean OUT_ERROR = false;
	private static boolean OUT_SOLLATIA1_DEBUGGING = false;
	private static boolean OUT_SOLLATIA2_DEBUGGING = false;
	
	
	/**
	 * Logs at error level under the tag ERROR. All other channels log at info level.
	 */
	public static void ERROR(String value)
	{
		if(OUT_ERROR)
			Log.e("ERROR",value);
	}
	
	public static void OUT(String value)
	{
		if(OUT_SOLLATIA1_DEBUGGING)
			Log.i(SOLLATIA1,value);
	}
	
	public static void OUT2(String value)
	{
		if(OUT_SOLLATIA2_DEBUGGING)
			Log.i(SOLLATIA2,value);
	}
	
	
	
	private static final String GAMELOGIC = "GAMELOGIC";
	private static boolean OUT_LOGIC_DEBUGGING = false;
	
	
	public static void OUT_LOGIC(String value){
		if(OUT_LOGIC_DEBUGGING){
			Log.i(GAMELOGIC,value);
		}
	}

    private static final String OUT_MAIN_MENU = "OUT_MAIN_MENU";
    private static boolean OUT_MAIN_MENU_DEBUGGING = false;
    public static void OUT_MAIN_MENU(String value){
        if(OUT_MAIN_MENU_DEBUGGING)
            Log.i(OUT_MAIN_MENU, value);
    }

    private static final String XML_LOADING = "XML_LOADING";
    private static boolean OUT_XML_DEBUGGING = false;
    public static void OUT_XML_LOADING(String value){
        if(OUT_XML_DEBUGGING)
            Log.i(XML_LOADING, value);
    }

    private static final String OUT_ADVERTISE ="ADVERTISING";
    private static boolean OUT_ADVERTISE_DEBUGGING = false;
    public static void OUT_ADVERTISE_DEBUGGING(String value){
        if(OUT_ADVERTISE_DEBUGGING)
        	Log.i(OUT_ADVERTISE, value);
    }
	
	private static final String OUT_CONNECT = "CONNECTION";
    private static boolean OUT_CONNECTION_DEBUGGING = false;
    public static void OUT_CONNECT(String value){
        if(OUT_CONNECTION_DEBUGGING)
        	Log.i(OUT_CONNECT, value);
    }
	

	/**
	 * Uses the application context, so the toast can be shown after the calling activity has gone.
	 */
	public static void TOAST_SHORT(String text) {
		Toast toast = Toast.makeText(
				AppData.singleton().getAppContext(), text,
				Toast.LENGTH_SHORT);
		toast.show();
	}
	public static void TOAST_LONG(String text) {
		Toast toast = Toast.makeText(
				AppData.singleton().getAppContext(), text,
				Toast.LENGTH_LONG);
		toast.show();
	}
	
	
	/**
	 * The caller supplies the context. The OK button has no listener, so tapping it only closes
	 * the dialog.
	 */
	public static void ALERT(Context contex,String message){
    	AlertDialog.Builder bld = new AlertDialog.Builder(contex);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		bld.create().show();
	}
	
	/**
	 * Returns the dialog without showing it. Its button text comes from the platform's standard OK
	 * string.
	 */
	public static Dialog makeSimpleDialog(String text){
		return new AlertDialog.Builder(AppData.singleton().getActivity())
						.setMessage(text).setNeutralButton(
								android.R.string.ok, null).create();
		
	}
}
