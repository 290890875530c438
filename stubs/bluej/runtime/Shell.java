// Stellvertreter fuer eine Klasse aus BlueJs Laufzeit; BlueJ selbst ist das Wirtsprogramm und wird nicht nachgebaut.
package bluej.runtime;

import java.util.HashMap;

/**
 * Die Oberklasse der Shell-Klassen, die einen Aufruf auf der Objektleiste ausfuehren.
 */
public class Shell
{
    private static HashMap<String, BJMap> bereiche = new HashMap<String, BJMap>(); // Bereiche nach Projektordner

    /**
     * Gibt den Bereich des angegebenen Projektordners, beim ersten Aufruf leer.
     * @param ordner der Projektordner
     * @return der Bereich, bei jedem Aufruf mit demselben Ordner derselbe
     */
    public static BJMap getScope(String ordner)
    {
        if (!bereiche.containsKey(ordner))
        {
            bereiche.put(ordner, new BJMap());
        }
        return bereiche.get(ordner);
    }
}
