import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Die Klasse Primzahlenverwaltung findet Primfaktoren von natuerlichen Zahlen.
 * Sie erstellt und testet dazu eine Primzahlenliste, wobei die Bedingungen für 
 * eine Listenerweiterung geprueft werden und keine unnoetigen Pruefungen 
 * vorgenommen werden.
 */
public class Primzahlenverwaltung
{
    /**
     * Ascending list of every prime up to groesste, without gaps. gibPrimfaktor depends on this
     * order.
     */
    private ArrayList<BigInteger> primzahlen; // Die nach gewachsenen Primzahlen
    private BigInteger groesste; // derzeit groesste bekannte Primzahl
    private Calendar anfangszeit; // Startzeitpunkt der Stoppuhr
    private Calendar endzeit;   // Endzeitpunkt der Stoppuhr

    /**
     * Konstruktor zum Erzeugen einer Primzahlenliste.
     */
    public Primzahlenverwaltung()
    {
        // Seeded with 2 so trial division has a first divisor and extension starts at 3.
        primzahlen = new ArrayList<BigInteger>();
        groesste = BigInteger.TWO;
        primzahlen.add(groesste);
    }

    /**
     * Findet heraus, ob die angegebene Zahl eine Primzahl ist
     * @param zahlAlsText die Zahl, als Text eingegeben
     * @return true, wenn die Zahl eine Primzahl ist, false wenn nicht.
     */
    public boolean istPrimzahl(String zahlAlsText)
    {
        schalteStoppuhrAn();
        // Non-numeric text throws NumberFormatException, and no time is printed.
        BigInteger zahl = new BigInteger(zahlAlsText);
        boolean antwort = istPrimzahl(zahl);
        if (antwort)
        {
            System.out.println(zahl+" ist prim.");
        }
        else
        {
            System.out.println(zahl+" ist nicht prim.");
        }
        schalteStoppuhrAus();
        return antwort;
    }

    /**
     * Findet heraus, ob die angegebene Zahl eine Primzahl ist
     * @param zahl die Zahl
     * @return true, wenn die Zahl eine Primzahl ist, false wenn nicht.
     */
    private boolean istPrimzahl(BigInteger zahl)
    {
        // Prime exactly when zahl exceeds 1 and its smallest factor found is zahl itself; 15 gives 3.
        if (zahl.compareTo(BigInteger.ONE) > 0 && gibPrimfaktor(zahl).equals(zahl))
        {
            return true;
        }
        return false;
    }

    /**
     * Findet alle Primfaktoren einer natuerlichen Zahl, 1 wird aber nicht
     * angegeben.
     * @param zahlAlsText eine natuerlichen Zahl in String-Form
     */
    public void faktorisiere(String zahlAlsText)
    {
        schalteStoppuhrAn();
        BigInteger zahl = new BigInteger(zahlAlsText);
        faktorisiere(zahl);
        schalteStoppuhrAus();
    }

    /**
     * Findet alle Primfaktoren einer natuerlichen Zahl, 1 wird aber nicht
     * angegeben.
     * @param zahl eine natuerliche Zahl
     */
    private void faktorisiere(BigInteger zahl)
    {
    	System.out.print(zahl+" = ");
        BigInteger rest = zahl;
        // Each pass divides off the smallest prime factor, so factors print in ascending order,
        // e.g. 12 = 2 * 2 * 3. Values up to 1 print only "zahl = ".
        while (rest.compareTo(BigInteger.ONE) > 0)
        {
            BigInteger faktor = gibPrimfaktor(rest);
            rest = rest.divide(faktor);
            System.out.print(faktor);
            if (rest.compareTo(BigInteger.ONE) > 0)
            {
                System.out.print(" * ");
            }
        }
        System.out.println();
    }

    /**
     * Findet einen Primfaktor der angegebenen, natürliche Zahl als Text. 
     * Ist die Zahl selbst Primzahl, wird die Zahl selbst angegeben.
     * @param zahlAlsText die natuerliche Zahl als Text
     * @return den gefundenen Primfaktor
     */
    public BigInteger gibPrimfaktor(String zahlAlsText)
    {
        schalteStoppuhrAn();
        BigInteger zahl = new BigInteger(zahlAlsText);
        BigInteger antwort = gibPrimfaktor(zahl);
        System.out.println(zahl + " enthaelt den Primfaktor "+antwort+".");
        schalteStoppuhrAus();
        return antwort;
    }

    /**
     * Findet einen Primfaktor der angegebenen, natürliche Zahl.
     * Ist die Zahl selbst Primzahl, wird die Zahl selbst angegeben.
     * @param zahl die natuerliche Zahl
     * @return den gefundenen Primfaktor
     */
    private BigInteger gibPrimfaktor(BigInteger zahl)
    {
        // A listed prime is returned without trial division.
        if (primzahlen.contains(zahl))
        {
            return zahl;
        }

        int i;
        // Stops at the first prime whose square exceeds zahl, since a composite number has a
        // factor no larger than its square root. Example: 91 tries 2, 3, 5 and 7, and 7 divides
        // it.
        for (i = 0; i < primzahlen.size() && primzahlen.get(i).pow(2).compareTo(zahl) <= 0; i++)
        {
            if (zahl.remainder(primzahlen.get(i)).equals(BigInteger.ZERO))
            {
                return (primzahlen.get(i));
            }
        }

        // The extension loop below runs only while groesste squared is still at most zahl. With i
        // == 0 (zahl below 4 and not listed), zahl is returned unchanged.
        if (0 != i && primzahlen.get(i - 1).pow(2).compareTo(zahl) <= 0) // brauche weitere Primzahlen
        {
            //Primzahl-Liste erweitern bis zur Wurzel der Zahl.

            for (BigInteger k = groesste.add(BigInteger.ONE);
                k.pow(2).compareTo(zahl) <= 0;
                k = k.add(BigInteger.ONE))
            {
                // Since k grows by one from groesste, every prime below k is already in primzahlen. This
                // keeps primzahlen ascending and without gaps.
                if (istPrimzahl(k)) //k als Primzahl bestaetigt
                {
                    primzahlen.add(k);
                    groesste=k;
                    // Returns the smallest new prime dividing zahl. Primes added before that stay
                    // in primzahlen for later calls.
                    if (zahl.remainder(k).equals(BigInteger.ZERO))
                    {
                        return (k);
                    }
                }
            }
        }
        // No prime up to the square root divides zahl.
        return zahl;
    }

    /**
     * Nennt alle bekannten Primzahlen.
     */
    public void nenneBekanntePrimzahlen()
    {
        schalteStoppuhrAn();
        for (int i = 0; i < primzahlen.size(); i++)
        {
            System.out.println(primzahlen.get(i));
        }
        schalteStoppuhrAus();
    }

    /**
     * Erzeugt aus zwei Zahlen, die vorher (plus eins) verändert werden können,
     * das Produkt zweier Primzahlen. Das Produkt wird angegeben, sowie die beiden Primfaktoren.
     * @param aAlsText die erste Zahl als Text
     * @param bAlsText die zweite Zahl als Text
     * @return das erzeugte Primzahlprodukt
     */
    public BigInteger erzeugePrimzahlprodukt(String aAlsText, String bAlsText)
    {
        schalteStoppuhrAn();
        BigInteger a = new BigInteger(aAlsText);
        BigInteger b = new BigInteger(bAlsText);

        BigInteger r;
        r=a;
        // Steps upward to the next prime; 8 and 14 give 11 * 17 = 187.
        while( ! istPrimzahl(r))
        {
            r = r.add(BigInteger.ONE);
        }
        BigInteger s;
        s=b;
        while( ! istPrimzahl(s))
        {
            s = s.add(BigInteger.ONE);
        }
        BigInteger produkt = r.multiply(s);
        System.out.println(r + " * " + s + " = " + produkt);
        schalteStoppuhrAus();
        return produkt;
    }

    /**
     * Schaltet die Stoppuhr ein.
     */
    private void schalteStoppuhrAn()
    {
    	// Only the public methods use the stopwatch, so internal calls never reset the start time.
    	anfangszeit = Calendar.getInstance();
    }

    /**
     * Schaltet die Stoppuhr aus und gibt die vergangene Zeit in ms aus.
     */
    private void schalteStoppuhrAus()
    {
        endzeit = Calendar.getInstance();
        System.out.println("Zeitbedarf: " + 
        		(endzeit.getTimeInMillis() - anfangszeit.getTimeInMillis()) + " ms");        	
    }
}
