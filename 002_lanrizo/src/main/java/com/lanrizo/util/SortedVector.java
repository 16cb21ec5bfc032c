package com.lanrizo.util;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Vector, dessen Elemente mit Hilfe eines Comparators sortiert gehalten werden.
 */
public final class SortedVector implements Cloneable {

  private static final int MODE_INSERT = 0;
  private static final int MODE_MATCH_FIRST = 1;
  private static final int MODE_MATCH_LAST = 2;
  private static final int MODE_NEAREST_FIRST = 3;
  private static final int MODE_NEAREST_LAST = 4;

  /**
   * Elements in data[0..count) are kept in ascending comparator order, with equal elements
   * adjacent. All binary searches depend on this, so an element must not change its order while it
   * is stored.
   */
  private Object data[];
  private int count;
  private Comparator comparator;

  /**
   * generiert einen neuen leeren Vector.
   *
   * @param comparator für den Vergleich der Elemente
   */
  public SortedVector(Comparator comparator) {
    this.comparator = comparator;
    this.data = new Object [100];
  }

  /**
   * generiert einen neuen Vector mit der Inhalt von Enumeration.
   *
   * @param comparator für den Vergleich der Elemente
   * @param enumeration Elemente, die eingefügt werden
   */
  public SortedVector (Comparator comparator, Enumeration enumeration) {
    this(comparator);
    while ( enumeration.hasMoreElements() ) {
      addElement (enumeration.nextElement());
    }
  }

  /**
   * generiert einen neuen Vector mit der Inhalt von Array.
   *
   * @param comparator für den Vergleich der Elemente
   * @param array Elemente, die eingefügt werden
   */
  public SortedVector (Comparator comparator, Object array[]) {
    this(comparator);
    for ( int i=0; i<array.length; i++ ) {
      addElement (array[i]);
    }
  }

  /**
   * Fügt das Element an der passenden Stelle ein.
   * Gibt Index zurück, an der es eingefügt wurde.
   */
  public int addElement ( Object object ) {
    // Growing first guarantees that data[count] exists for either the append or the shift. A new
    // element goes before any existing equal ones: in [1,3,3,5], adding 3 returns 1, adding 4
    // returns 3, and adding 6 finds -1 and is appended at index 4.
    ensureCapacity();
    int index = _getIndex (object, 0, size()-1, MODE_NEAREST_FIRST);
    if (index==-1) {
      data[count] = object;
      return count++;
    }

    System.arraycopy (data, index, data, index+1, count-index);
    data [index] = object;
    count++;
    return index;
  }

  public final int capacity () {
    return data.length;
  }

  /**
   * clonet diesen Vector.
   */
  public final Object clone () {
    // The copy is shallow: it gets a new array, but holds the same element references and shares
    // the same comparator instance.
    SortedVector vector = new SortedVector (comparator);
    vector.data = new Object[data.length];
    System.arraycopy (data, 0, vector.data, 0, count);
    vector.count = count;
    return vector;
  }

  /**
   * true, wenn der Vector das Element enthält.
   */
  public final boolean contains (Object object) {
    int index = _getIndex (object, 0, size()-1, MODE_MATCH_FIRST);
    if (index==-1) {
      return false;
    }
    return true;
  }

  public final void copyInto (Object array[]) {
    System.arraycopy (data, 0, array, 0, count);
  }

  public final Object elementAt (int index) {
    return data [index];
  }

  private class ElementEnumerator implements Enumeration {

    int index;
    public boolean hasMoreElements () {
      // Reads the live array and count, so changes made during enumeration show up in it.
      if ( index>=count ) {
        return false;
      }
      return true;
    }

    public Object nextElement () {
      return data [index++];
    }
  }

  /**
   * @return Enumeration über alle Elemente von diesem Vector.
   */
  public final Enumeration elements () {
    return new ElementEnumerator();
  }

  /**
   * Grows by a fixed 1000 slots rather than by doubling.
   */
  public final void ensureCapacity () {
    if ( data.length<count+1 ) {
      Object n[] = new Object [data.length+1000];
      System.arraycopy (data, 0, n, 0, data.length);
      data = n;
    }
  }

  public final void ensureCapacity (int minimumCapacity) {
    if ( data.length<minimumCapacity ) {
      Object n[] = new Object [Math.max (data.length+1000, minimumCapacity)];
      System.arraycopy (data, 0, n, 0, data.length);
      data = n;
    }
  }

  public final Object firstElement () {
    return data[0];
  }

  public final Vector getAsVector () {
    Vector vector = new Vector(count);
    for ( int i=0; i<count; i++ ) {
      vector.addElement (data[i]);
    }
    return vector;
  }

  /**
   * @return true, wenn doppelte Elemente vorhanden (gleich nach comparator)
   */
  public final boolean hasDoubleElements () {
    int size_1 = count-1;
    for ( int i=0; i<size_1; i++ ) {
      // Checking neighbours is enough, because equal elements are adjacent.
      if ( comparator.compareTo(data[i], data[i+1] )==0 ) return true;
    }
    return false;
  }

  /**
   * Findet den ersten Index eines Elements, das nach dem Comparator gleich dem Objekt ist.
   */
  public final int indexOf (Object object) {
    return _getIndex (object, 0, count-1, MODE_MATCH_FIRST);
  }

  /**
   * Findet den ersten Index ab fromIndex eines Elements, das nach dem Comparator gleich dem Objekt ist.
   */
  public final int indexOf (Object object, int fromIndex) {
    // Searches only indices fromIndex to count-1.
    return _getIndex (object, fromIndex, count-1, MODE_MATCH_FIRST);
  }

  /**
   * @return TRUE, wenn dieser Vector keine Elemente enthält.
   */
  public final boolean isEmpty () {
    if ( count!=0 ) {
      return false;
    }
    return true;
  }

  /**
   * Findet den Index des ersten gleichen Elements oder, falls keines vorhanden ist,
   * des ersten größeren Elements; -1, wenn alle Elemente kleiner sind.
   */
  public final int nearestIndexOf (Object object) {
    return _getIndex (object, 0, count-1, MODE_NEAREST_FIRST);
  }

  public final Object lastElement () {
    return data[count-1];
  }

  public final int lastIndexOf (Object object) {
    return _getIndex (object, 0, count-1, MODE_MATCH_LAST);
  }

  /**
   * Searches only indices 0 to index for the last equal element.
   */
  public final int lastIndexOf (Object object, int index) {
    return _getIndex (object, 0, index, MODE_MATCH_LAST);
  }

  /**
   * @param object Objekt, dessen Equivalenzklasse (bezüglich comparator.compareTo())
   *               untersucht wird.
   * @return Index desjenigen Elements, das letztes Element der Equivalenzklasse ist, oder
   *         der erste Index eines größeren Elements, oder -1, wenn alle Elemente kleiner sind.
   */
  public final int lastNearestIndexOf (Object object) {
    return _getIndex (object, 0, count-1, MODE_NEAREST_LAST);
  }

  public final void printElements (PrintStream writer) {
    for ( int i=0; i<count; i++ ) {
      writer.println (data[i]);
    }
  }

  public final void removeAllElements () {
    count = 0;
    data = new Object [100];
  }

  /**
   * removet *das* Element (Identität ==), nicht nur ein nach compareTo gleiches.
   *
   */
  public final void removeElement (Object element) {

    // Starts at the first comparator-equal element and scans forward for the identical reference.
    // If the object itself is absent, nothing is removed, even when equal elements exist.
    int index = indexOf (element);
    if ( index<0 ) {
      return;
    }

    while ( index<count ) {
      if ( data [index]==element ) {
        removeElementAt (index);
        return;
      }
      index++;
    }
  }

  public final void removeElementAt ( int index ) {
    count--;
    // Because count is decremented first, count-index is the number of elements after index.
    System.arraycopy (data, index+1, data, index, count-index);
  }

  public final void setSize ( int size ) {
    Object n[] = new Object [size];
    System.arraycopy (data, 0, n, 0, Math.min (size, count));
    data = n;
    // elements past the new size are dropped
    if ( count>size ) {
      count = size;
    }
  }

  public final int size () {
    return count;
  }

  public final void trimToSize () {
    // Shrinks the capacity to exactly count, so the next addElement grows it again by 1000.
    setSize (count);
  }

  private final int _getIndex (Object object2, int from, int to, int mode) {

    // MODE_INSERT wird nicht verwendet.

    if ( to<0 ) {
      return -1;
    }

    int index = -1;
    Object object;
    Comparator c = comparator;
    int compareTo;

    // Binäre Suche. Bei Gleichheit in den NEAREST-Modi wird in den
    // entsprechenden MATCH-Modus gewechselt, weil davon ausgegangen wird,
    // daß alle gleichen Elemente *benachbart* sind.
    while ( from<=to ) {
      int element = (from+to)>>1;
      object = elementAt (element);
      compareTo = c.compareTo (object, object2);
      switch ( mode ) {
        case MODE_MATCH_FIRST:
          if ( compareTo==0 ) {
            index = element;
            to = element-1;
          } else if ( compareTo>0 ) {
            to = element-1;
          } else {
            from = element+1;
          }
          break;
        case MODE_MATCH_LAST:
          if ( compareTo==0 ) {
            index = element;
            from = element+1;
          } else if ( compareTo>0 ) {
            to = element-1;
          } else {
            from = element+1;
          }
          break;

        case MODE_NEAREST_FIRST:
          if ( compareTo==0 ) {
            // Switching the mode leaves from and to unchanged. The next pass therefore examines
            // the same element in MATCH mode and records it, and after that index can only move to
            // other equal elements.
            mode = MODE_MATCH_FIRST;
          } else if ( compareTo>0 ) {
            index = element;
            to = element-1;
          } else {
            from = element+1;
          }
          break;
        case MODE_NEAREST_LAST:
          if ( compareTo==0 ) {
            mode = MODE_MATCH_LAST;
          } else if ( compareTo>0 ) {
            index = element;
            to = element-1;
          } else {
            from = element+1;
          }
          break;

        default:
          throw new RuntimeException ("Internal error.");
      }
    }
    return index;
  }

}
