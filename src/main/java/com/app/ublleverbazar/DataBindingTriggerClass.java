/*
 * Declares an empty class with no fields, methods or behaviour of its own.
 */
package com.app.ublleverbazar;

public class DataBindingTriggerClass {
}
