/*
 * Declares an empty public class with no fields or methods.
 */
package com.belvovo.hs.versionupdate;

public class aaaa {
}
