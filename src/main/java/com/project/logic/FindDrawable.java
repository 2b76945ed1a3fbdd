/*
 * Resolves an item key to a drawable id through ImageDrawable and logs at error level when the
 * result is the -1 miss marker.
 */
package com.project.logic;

import android.util.Log;

import com.sollatia.data.drawable.ImageDrawable;

public class FindDrawable {

    //RETURNS ID OF DRAWABLE WITH STRING VALUE
    public static int id(String value) {
        int i = ImageDrawable.id(value);
        if (i == -1) {
            Log.e("ImageDrawable Error", "Error occured, NO VALUE FOUND for value " + value);
        }
        return i;
    }
}
