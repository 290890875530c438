/*
 * Tests Primzahlenverwaltung by sending System.out into a buffer, calling each method with text
 * arguments, and comparing both the return values and the printed lines. Every call must print a
 * final "Zeitbedarf: N ms" line. zeilenVorZeitbedarf checks that line, removes it and empties the
 * buffer, so each check sees only the output of one call. shell10 runs Beispiel.main with no
 * arguments and expects a single product line.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigInteger;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Testet die fuenf Aufrufe der Primzahlenverwaltung, wie BlueJ sie mit Text-Parametern ausfuehrt.
 */
public class PrimzahlenverwaltungTest
{
    private PrintStream ausgabeVorher;
    private ByteArrayOutputStream ausgabe;
    private Primzahlenverwaltung primzahl1;

    @BeforeEach
    public void fangeAusgabe()
    {
        ausgabeVorher = System.out;
        ausgabe = new ByteArrayOutputStream();
        // Each test gets a fresh buffer and a fresh Primzahlenverwaltung, so output and known
        // primes from an earlier test never carry over.
        System.setOut(new PrintStream(ausgabe, true));
        primzahl1 = new Primzahlenverwaltung();
    }

    @AfterEach
    public void gibAusgabeZurueck()
    {
        // Restores the real stream, so output printed after a test is not captured.
        System.setOut(ausgabeVorher);
    }

    /**
     * Prueft, dass der letzte Aufruf mit "Zeitbedarf: N ms" endet, gibt die Zeilen davor und leert die Ausgabe.
     */
    private List<String> zeilenVorZeitbedarf()
    {
        // The pattern \R matches both \n and \r\n, and split drops the trailing empty string after
        // the final line break, so the last element is the timing line.
        List<String> zeilen = List.of(ausgabe.toString().split("\\R"));
        // The buffer is emptied here, so the next call starts with no earlier output.
        ausgabe.reset();
        assertTrue(zeilen.get(zeilen.size() - 1).matches("Zeitbedarf: \\d+ ms"), zeilen.toString());
        return zeilen.subList(0, zeilen.size() - 1);
    }

    @Test
    public void istPrimzahl()
    {
        assertTrue(primzahl1.istPrimzahl("97"));
        assertEquals(List.of("97 ist prim."), zeilenVorZeitbedarf());
        assertFalse(primzahl1.istPrimzahl("91"));
        assertEquals(List.of("91 ist nicht prim."), zeilenVorZeitbedarf());
        assertFalse(primzahl1.istPrimzahl("1"));
        assertEquals(List.of("1 ist nicht prim."), zeilenVorZeitbedarf());
        // Non-numeric text must throw, so no output is checked afterward.
        assertThrows(NumberFormatException.class, () -> primzahl1.istPrimzahl("abc"));
    }

    @Test
    public void faktorisiere()
    {
        primzahl1.faktorisiere("360");
        assertEquals(List.of("360 = 2 * 2 * 2 * 3 * 3 * 5"), zeilenVorZeitbedarf());
        primzahl1.faktorisiere("1");
        // For 1 no factors are printed, so the line ends right after "= ".
        assertEquals(List.of("1 = "), zeilenVorZeitbedarf());
    }

    @Test
    public void gibPrimfaktor()
    {
        assertEquals(new BigInteger("11"), primzahl1.gibPrimfaktor("143"));
        assertEquals(List.of("143 enthaelt den Primfaktor 11."), zeilenVorZeitbedarf());
    }

    @Test
    public void nenneBekanntePrimzahlen()
    {
        primzahl1.nenneBekanntePrimzahlen();
        assertEquals(List.of("2"), zeilenVorZeitbedarf());
        primzahl1.gibPrimfaktor("143");
        // The output of gibPrimfaktor is discarded, because only its effect on the known primes is
        // checked next.
        ausgabe.reset();
        primzahl1.nenneBekanntePrimzahlen();
        assertEquals(List.of("2", "3", "5", "7", "11"), zeilenVorZeitbedarf());
    }

    @Test
    public void erzeugePrimzahlprodukt()
    {
        assertEquals(new BigInteger("187"), primzahl1.erzeugePrimzahlprodukt("8", "14"));
        assertEquals(List.of("11 * 17 = 187"), zeilenVorZeitbedarf());
        assertEquals(new BigInteger("10"), primzahl1.erzeugePrimzahlprodukt("1", "5"));
        assertEquals(List.of("2 * 5 = 10"), zeilenVorZeitbedarf());
    }

    /**
     * Der aufgezeichnete Aufruf von BlueJ, ueber das Beispiel ohne Argument; er dauert einige Minuten.
     */
    @Test
    public void shell10() throws Throwable
    {
        Beispiel.main(new String[0]);
        // 1500007 * 1600033 = 2400060700231.
        assertEquals(List.of("2400060700231 = 1500007 * 1600033"), zeilenVorZeitbedarf());
    }
}
