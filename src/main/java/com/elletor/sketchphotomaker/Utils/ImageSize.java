/*
 * Declares an empty public class with no fields or methods.
 */
package com.elletor.sketchphotomaker.Utils;

public class ImageSize {
}
