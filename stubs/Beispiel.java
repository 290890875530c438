// Das Beispiel, das BlueJs Teil uebernimmt: es legt primzahl1 auf die Objektleiste und ruft seine Methoden auf.
import bluej.runtime.Shell;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Das Beispiel erzeugt wie BlueJ das Objekt primzahl1 und fuehrt Aufrufe darauf aus.
 */
public class Beispiel
{
    /**
     * Legt primzahl1 in den Bereich, den __SHELL10 liest, und fuehrt jedes Argument als einen Aufruf
     * auf diesem Objekt aus; ohne Argument fuehrt es __SHELL10 aus.
     * @param args je Aufruf der Methodenname und seine Parameter, durch Leerzeichen getrennt
     */
    public static void main(String[] args) throws Throwable
    {
        Primzahlenverwaltung primzahl1 = new Primzahlenverwaltung();
        Shell.getScope("/media/61BC-A012/Kaufbeuren_201415/12_Inf/Prim2").put("primzahl1", primzahl1);
        if (args.length == 0)
        {
            __SHELL10.run();
        }
        for (String aufruf : args)
        {
            String[] woerter = aufruf.split(" ");
            Object[] parameter = Arrays.copyOfRange(woerter, 1, woerter.length);
            for (Method methode : Primzahlenverwaltung.class.getMethods())
            {
                if (methode.getName().equals(woerter[0]) && methode.getParameterCount() == parameter.length)
                {
                    try
                    {
                        Object ergebnis = methode.invoke(primzahl1, parameter);
                        if (methode.getReturnType() != void.class)
                        {
                            System.out.println("Rueckgabe: " + methode.getReturnType().getSimpleName() + " " + ergebnis);
                        }
                    }
                    catch (InvocationTargetException e)
                    {
                        System.out.println(e.getCause());
                    }
                }
            }
        }
    }
}
