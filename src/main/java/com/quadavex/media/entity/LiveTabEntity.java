/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.quadavex.media.entity;

public class LiveTabEntity {
}
