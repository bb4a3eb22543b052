package com.privenex.notesApp.room;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Gson type of the image path lists stored as JSON text (Converters.stringToArrayList). */
public final class Convertors$stringToArrayList$type$1 extends TypeToken<ArrayList<String>> {
}
