package com.privenex.notesApp.room;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import app.spans.SpanModel;

/** Gson type of the span lists stored as JSON text (Converters.stringToSpanArrayList). */
public final class Convertors$stringToSpanArrayList$type$1 extends TypeToken<ArrayList<SpanModel>> {
}
