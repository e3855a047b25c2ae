/*
 * Turns a command text into a list of short commands in two stages. First, repetitions are
 * expanded from the inside out: each pass takes the first closing bracket and the last R before
 * it, and replaces that block with its repeated body, until no R remains. Then the flat text is
 * cut after each closing parenthesis, and each piece becomes letter plus number, for example
 * "+(90)" to "+90". An error is appended as an entry starting with "Fehler bei" and ends the
 * parse.
 */
package turtle;

import java.util.ArrayList;

public class Parser 
{
    public Parser() 
    {
    }
    
     /*
      * Löst die Wiederholungen Rn[...] auf und zerlegt die Eingabe in einzelne
      * Befehle, die an die Liste angehängt werden; Fehler werden als
      * "Fehler bei ..." eingetragen.
      */  
    
    public ArrayList parsen(String eingabe,ArrayList liste) 
    { 
        // Spaces are removed and letters are uppercased, so "r2[ f(1) ]" is read as "R2[F(1)]".
        eingabe=eingabe.replaceAll(" ","");
        eingabe=eingabe.toUpperCase();
        
        System.out.println("eingabe: " + eingabe);
        
        
        boolean ok=true;
        String test=eingabe;
        
        boolean rVorhanden=true;
        int i1=-1,i2=-1;
        
        while (rVorhanden && ok)
        {
            rVorhanden=false;
            i1=-1;
            i2=-1;
            for (int i=0;i<test.length();i++)
            {
                char c=test.charAt(i);
                if (c=='R') 
                {
                    rVorhanden=true;
                    i1 = i;
                }
                    
                if (c==']')
                { 
                    i2 = i;
                    if (i1<0)
                    {
                        ok=false;
                        break;
                    }
                    String vorne = test.substring(0,i1);
                    String mitte=test.substring(i1,i2+1);
                    String hinten=test.substring(i2+1);
                    mitte=ersetzen(mitte);
                    if (mitte.startsWith("Fehler"))
                    {
                        ok=false;
                    }
                    else test = vorne + mitte + hinten;
                    break;                
                }
            }
            // A closing bracket with no R before it fails at once, and so does an R with no
            // closing bracket.
            if (i1>-1 && i2==-1) ok=false;
        }
        if (ok)
        {
            while (test.equals("")==false)
            {
                int index = test.indexOf(")");
           
                // index > 1 needs at least a letter and "(" before the parenthesis; -1 means
                // leftover text without one.
                if (index>1)
                {
                    String wert=zerlegeFPM(test.substring(0,index+1));
                    liste.add(wert);
                    if (wert.startsWith("Fehler")) break;
                    else 
                    {
                        test = test.substring(index+1);           
                    }
                }
                else
                {
                    liste.add("Fehler bei " + test);
                    break;
                }
            }
        }
        else
        {
            liste.add("Fehler bei " + test);
        }
                
        return liste;        
    }
    
    
    /**
     * Expands one block "Rn[body]", where n must be a non-empty run of digits. "R3[F(1)]" gives
     * "F(1)F(1)F(1)", and "R0[F(1)]" gives an empty string. A count beyond int range makes
     * parseInt throw NumberFormatException.
     */
    private String ersetzen(String s)
    {
        String neu="Fehler bei " + s;
        int i1 = s.indexOf("[");
        int i2 = s.indexOf("]");
        if (i1>-1 && i2>-1)
        {
            String s1=s.substring(1,i1);
            if (s1.equals("")==false && s1.matches("\\d*"))
            {
                neu="";
                int n=Integer.parseInt(s1);
                String s2=s.substring(i1+1,s.length()-1);
                for (int i=0;i<n;i++) neu=neu+s2;               
            }
        }
        
        return neu;
    }
    
    
    /*
     * Wandelt einen Befehl wie F(5) in die Kurzform "F5" um
     */
    private String zerlegeFPM(String s)
    {
        String erg="Fehler bei " + s;        
        boolean ok=true;
        
        String s1 = s.substring(0,1);
        if (s1.equals("F")==false && 
            s1.equals("+")==false && 
            s1.equals("-")==false) 
        {
            ok=false; 
        }
        else erg=s1;
        
        int i1=s.indexOf("(");
        if (i1<0) {ok=false;erg="Fehler bei " + s;}
        int i2=s.indexOf(")");
        if (i2<0) {ok=false;erg="Fehler bei " + s;}
        
        if (ok)
        {
            // Assumes the parenthesis at index 1: "F(12)" yields "12", while "FF(2)" fails because
            // "(2" is not all digits.
            String s2=s.substring(2,s.length()-1);
            if (s2.matches("\\d+"))
            {
                erg=erg+s2;
            }
            else erg="Fehler bei " + s;
        }
        
        return erg;
    }
}
