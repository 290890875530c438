/*
 * Factorizes one fixed number using the Primzahlenverwaltung stored as primzahl1 in the shell
 * scope, and prints the factors and the elapsed time.
 */
import bluej.runtime.BJMap;
import bluej.runtime.Shell;

/**
 * Shell class for Shell10.
 * 
 */
public class __SHELL10 extends Shell
{
    public static void run()
        throws Throwable
    {
        BJMap scope = getScope("/media/61BC-A012/Kaufbeuren_201415/12_Inf/Prim2");
        Primzahlenverwaltung primzahl1 = (Primzahlenverwaltung)scope.get("primzahl1");
        String parameter0 = "2400060700231";
        // Primes found during the search stay in that object's list for later calls.
        primzahl1.faktorisiere(parameter0);
    }
}
/*DECL
primzahl1;Primzahlenverwaltung
*/
