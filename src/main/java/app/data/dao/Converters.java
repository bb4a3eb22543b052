/*
 * Converts image and span lists to and from JSON with a fresh Gson for each call, so list values
 * can be stored as strings. Decoding relies on helper classes whose getType() returns the full
 * generic list type, so Gson builds elements of that type rather than raw maps.
 */
package app.data.dao;

import com.google.gson.Gson;
import com.privenex.notesApp.room.Convertors$stringToArrayList$type$1;
import com.privenex.notesApp.room.Convertors$stringToSpanArrayList$type$1;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class Converters {

    public Converters() {
        System.currentTimeMillis();
    }

    public static String imagesToString(ArrayList images) {
        Gson gson = new Gson();
        String json = gson.toJson(images);
        return json != null ? json : "";
    }

    /**
     * Same conversion as imagesToString. An empty string is returned only if Gson yields null.
     */
    public static String smallImagesToString(ArrayList smallImages) {
        Gson gson = new Gson();
        String json = gson.toJson(smallImages);
        return json != null ? json : "";
    }

    public static ArrayList stringToArrayList(String string) {
        Type type = new Convertors$stringToArrayList$type$1().getType();

        Gson gson = new Gson();
        ArrayList arrayList = (ArrayList) gson.fromJson(string, type);
        // When Gson returns null, as it does for a null input string, an empty list is returned so
        // callers never get null.
        return arrayList != null ? arrayList : new ArrayList<>();
    }

    public static ArrayList stringToSpanArrayList(String string) {
        // Uses a different Type from stringToArrayList, so span lists decode to their own element
        // type.
        Type type = new Convertors$stringToSpanArrayList$type$1().getType();

        Gson gson = new Gson();
        ArrayList arrayList = (ArrayList) gson.fromJson(string, type);
        return arrayList != null ? arrayList : new ArrayList<>();
    }
}
