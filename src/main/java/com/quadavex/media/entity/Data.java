/*
 * Gson fills these public fields from the JSON keys code, message and data.
 */
package com.quadavex.media.entity;

/** The backend's envelope: a status code, its message and the payload. */
public class Data<T> {
    public int code;
    public String message;
    public T data;
}
