/*
 * Gson fills data1 from the JSON key of the same name.
 */
package com.quadavex.media.entity;

/** The envelope of the calls that return a second payload beside the first. */
public class Data1<T, U> extends Data<T> {
    public U data1;
}
