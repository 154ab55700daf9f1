/*
 * Adds no fields of its own, only BaseModel's two strings.
 */
package com.ixratia.model;

public class EmptyResult extends BaseModel{
}
