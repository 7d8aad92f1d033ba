/*
 * Empty public class declaring no fields, constructors or methods.
 */
package bangla.songs.gaan.Util;

public class PlaceholderHolder {
}
