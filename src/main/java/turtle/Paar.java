/*
 * Holds two int indices, set together by the constructor or by set.
 */
package turtle;

public class Paar 
{
    private int i1;
    private int i2;

    public Paar(int i1,int i2)
    {
        this.i1=i1;
        this.i2=i2;
    }
    
    public void set(int index1,int index2)
    {
        i1=index1;
        i2=index2;
    }
    
}
