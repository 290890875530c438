// Stellvertreter fuer eine Klasse aus BlueJs Laufzeit; BlueJ selbst ist das Wirtsprogramm und wird nicht nachgebaut.
package bluej.runtime;

import java.util.HashMap;

/**
 * Die Objekte eines Bereichs (der Objektleiste von BlueJ), nach ihrem Namen.
 */
public class BJMap extends HashMap<String, Object>
{
}
