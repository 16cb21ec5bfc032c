/*
 * Defines the comparison service used across this package. Callers pick a mode constant and call
 * compares for a yes/no answer, or call compareTo for an ordering result. Each nested class
 * applies one policy: the text of toString(), strict String casts, boxed numbers, or text split
 * into digit runs and other runs. Failures are reported as the unchecked ComparatorException
 * subtypes, so callers are not forced to catch them. LIKE handling goes to Util.patternMatched.
 */
package com.lanrizo.util;

/**
 * <p>
 * Diese Klasse ist ein allgemeiner Vergleichsdienst für Objekte.
 * Das Vergleichsverhalten kann je nach Anforderung genormt werden.
 * </p>
 */
public interface Comparator {

  /**
   * Mode codes for compares() only. They are not the sign convention of compareTo, so LESS is 1
   * here while compareTo reports "less" as a negative number. In every implementation shown, any
   * int outside 0..6 falls to the default branch and throws IllegalCompareModeException.
   */
  public static final int EQUAL = 0;
  public static final int LESS = 1;
  public static final int MORE = 2;
  public static final int NOTEQUAL = 3;
  public static final int LESSOREQUAL = 4;
  public static final int MOREOREQUAL = 5;

  /**
   * Only ObjectComparator, StringComparator and SubNumericalObjectComparator have a LIKE case. The
   * Integer, Float, Long and Double comparators send mode 6 to their default branch, so LIKE
   * throws IllegalCompareModeException there.
   */
  public static final int LIKE = 6;

  /**
   * Liefert TRUE, wenn object1 (auf besondere Weise, je nach Klasse) "MODE" object2 ist.
   * @throws NotCompareableException
   */
  public boolean compares(Object object1, Object object2, int mode);

  /**
   * Liefert eine Zahl kleiner, gleich oder größer als 0, wenn object 1 (auf besondere
   * Weise, je nach Klasse) kleiner, gleich bzw. größer als object 2 ist.
   * @throws NotCompareableException
   */
  public int compareTo(Object object1, Object object2);

  /**
   * Runtimeexception bei einem fehler innerhalb von Comparator
   */
  public static class ComparatorException extends RuntimeException {

    public ComparatorException () {
      super();
    }

    public ComparatorException (String message) {
      super (message);
    }
  }

  /**
   * Exception bei einem unzulässigen Vergleichsmodus.
   */
  public static class IllegalCompareModeException extends ComparatorException {

    /**
     * The comparators throw this with String.valueOf(mode) as the message, so the message is just
     * the rejected number, for example "7".
     */
    public IllegalCompareModeException () {
      super();
    }

    public IllegalCompareModeException (String message) {
      super (message);
    }
  }

  /**
   * Exception bei nicht vergleichbaren Klassen.
   */
  public static class NotCompareableException extends ComparatorException {

    public NotCompareableException () {
      super();
    }

    public NotCompareableException (String message) {
      super (message);
    }
  }

  /**
   * Vergleicht beliebige Objekte über ihre String-Darstellung (toString()).
   */
  public static class ObjectComparator implements Comparator {

    /**
     * When false, both texts are passed through toLowerCase() before compareTo and before LIKE.
     * EQUAL and NOTEQUAL ignore this flag.
     */
    boolean caseSensitive;

    public ObjectComparator () {
      this(true);
    }

    public ObjectComparator(boolean caseSensitive) {
      this.caseSensitive = caseSensitive;
    }

    /**
     * EQUAL and NOTEQUAL use equals() on the raw objects, while the ordering modes use the text of
     * toString(). The two can therefore disagree. With caseSensitive false, "A" against "a" gives
     * EQUAL false but LESSOREQUAL true. Integer 1 against String "1" gives EQUAL false but
     * compareTo 0. A null object1 throws NullPointerException in every mode.
     */
    public boolean compares (Object object1, Object object2, int mode) {

      switch ( mode ) {
        case Comparator.EQUAL: return object1.equals (object2);
        case Comparator.LESS: return compareTo (object1, object2) < 0;
        case Comparator.MORE: return compareTo (object1, object2) > 0;
        case Comparator.NOTEQUAL: return !object1.equals (object2);
        case Comparator.LESSOREQUAL: return compareTo (object1, object2) <= 0;
        case Comparator.MOREOREQUAL: return compareTo (object1, object2) >= 0;
        case Comparator.LIKE:
            if (caseSensitive) {
                // Both sides are passed to Util.patternMatched as text, with '?' and '*' as the
                // two extra arguments.
                return Util.patternMatched(object1.toString(),object2.toString(),'?','*');
            }
            return Util.patternMatched(object1.toString().toLowerCase(),object2.toString().toLowerCase(),'?','*');
        default: throw new IllegalCompareModeException (String.valueOf(mode));
      }
    }

    /**
     * The comparison is plain lexicographic String.compareTo, so "10" sorts before "9" because '1'
     * < '9'. SubNumericalObjectComparator exists to order such text numerically.
     */
    public int compareTo (Object object1, Object object2) {
         if (caseSensitive) return object1.toString().compareTo (object2.toString());
         return object1.toString().toLowerCase().compareTo (object2.toString().toLowerCase());
    }
  }

  /**
   * Comparator für den Vergleich von Strings
   */
  public static class StringComparator implements Comparator {

    boolean caseSensitive;

    public StringComparator() {
      this(true);
    }

    public StringComparator(boolean caseSensitive) {
      this.caseSensitive = caseSensitive;
    }

    /**
     * Every cast is to String. A ClassCastException from any of them is reported as
     * NotCompareableException naming both classes. EQUAL is the opposite of NOTEQUAL; case
     * sensitive, both use equals(), so they do not throw when the types differ.
     */
    public boolean compares (Object object1, Object object2, int mode) {

      try {
        switch ( mode ) {
          // Defining EQUAL as the negation of NOTEQUAL makes it follow caseSensitive as well. Here
          // "A" EQUAL "a" is true when caseSensitive is false, unlike in ObjectComparator.
          case Comparator.EQUAL: return !compares (object1, object2, Comparator.NOTEQUAL);
          case Comparator.LESS: return compareTo (object1, object2) < 0;
          case Comparator.MORE: return compareTo (object1, object2) > 0;
          case Comparator.NOTEQUAL:
            if (caseSensitive) return !object1.equals (object2);
            // The String casts happen only on this case-insensitive path. A non-String operand
            // then raises ClassCastException, which the catch below turns into
            // NotCompareableException.
            return !((String)object1).toLowerCase().equals (((String)object2).toLowerCase());
          case Comparator.LESSOREQUAL: return compareTo (object1, object2) <= 0;
          case Comparator.MOREOREQUAL: return compareTo (object1, object2) >= 0;
          case Comparator.LIKE:
                if (caseSensitive) {
                    return Util.patternMatched((String)object1,(String)object2,'?','*');
                }
                return Util.patternMatched(((String)object1).toLowerCase(),((String)object2).toLowerCase(),'?','*');
          default: throw new IllegalCompareModeException (String.valueOf(mode));
        }
      } catch ( ClassCastException c ) {
        // Only ClassCastException is caught here. The IllegalCompareModeException from the default
        // branch passes through unchanged.
        throw new NotCompareableException ("Objects of type " + object1.getClass().getName() +
                                           " and " + object2.getClass().getName() +
                                           " can not be compared.");
      }
    }

    public int compareTo (Object object1, Object object2) {
      try {
        // Both operands must be Strings even when caseSensitive is true. A mix such as String and
        // Integer ends in NotCompareableException.
        if (caseSensitive) return ((String)object1).compareTo ((String)object2);
        return ((String)object1).toLowerCase().compareTo (((String)object2).toLowerCase());
      } catch ( ClassCastException c ) {
        throw new NotCompareableException ("Objects of type " + object1.getClass().getName() +
                                           " and " + object2.getClass().getName() +
                                           " can not be compared.");
      }
    }

  }

  /**
   * Comparator für das Vergleichen von Integern.
   */
  public static class IntegerComparator implements Comparator {

    /**
     * EQUAL and NOTEQUAL use equals() without casting, so Integer 5 against Long 5 gives EQUAL
     * false without an exception. LESS on the same pair throws NotCompareableException.
     */
    public boolean compares (Object object1, Object object2, int mode) {
      try {
        switch ( mode ) {
          case Comparator.EQUAL: return object1.equals (object2);
          case Comparator.LESS: return ((Integer)object1).intValue() < ((Integer)object2).intValue();
          case Comparator.MORE: return ((Integer)object1).intValue() > ((Integer)object2).intValue();
          case Comparator.NOTEQUAL: return !object1.equals (object2);
          case Comparator.LESSOREQUAL: return ((Integer)object1).intValue() <= ((Integer)object2).intValue();
          case Comparator.MOREOREQUAL: return ((Integer)object1).intValue() >= ((Integer)object2).intValue();
          default: throw new IllegalCompareModeException (String.valueOf(mode));
        }
      } catch ( ClassCastException c ) {
        throw new NotCompareableException ("Objects of type " + object1.getClass().getName() +
                                           " and " + object2.getClass().getName() +
                                           " can not be compared.");
      }
    }

    public int compareTo (Object object1, Object object2) {
      try {
	// Integer.compare returns a negative, zero or positive int. No subtraction is done, so extreme
	// values cannot overflow the sign.
	return Integer.compare (((Integer)object1).intValue(), ((Integer)object2).intValue());
      } catch ( ClassCastException c ) {
        throw new NotCompareableException ("Objects of type " + object1.getClass().getName() +
                                           " and " + object2.getClass().getName() +
                                           " can not be compared.");
      }
    }

  }

  /**
   * Comparator für das Vergleichen von Floats.
   */
  public static class FloatComparator implements Comparator {

    public boolean compares (Object object1, Object object2, int mode) {
      try {
        switch ( mode ) {
          // Float.equals compares bit patterns, unlike the == used by the ordering modes. So 0.0f
          // EQUAL -0.0f is false while LESSOREQUAL and MOREOREQUAL are both true. Also NaN EQUAL
          // NaN is true while every ordering mode is false.
          case Comparator.EQUAL: return object1.equals (object2);
          case Comparator.LESS: return ((Float)object1).floatValue() < ((Float)object2).floatValue();
          case Comparator.MORE: return ((Float)object1).floatValue() > ((Float)object2).floatValue();
          case Comparator.NOTEQUAL: return !object1.equals (object2);
          case Comparator.LESSOREQUAL: return ((Float)object1).floatValue() <= ((Float)object2).floatValue();
          case Comparator.MOREOREQUAL: return ((Float)object1).floatValue() >= ((Float)object2).floatValue();
          default: throw new IllegalCompareModeException (String.valueOf(mode));
        }
      } catch ( ClassCastException c ) {
        throw new NotCompareableException ("Objects of type " + object1.getClass().getName() +
                                           " and " + object2.getClass().getName() +
                                           " can not be compared.");
      }
    }

    public int compareTo (Object object1, Object object2) {
      try {
        float value1 = ((Float)object1).floatValue();
        float value2 = ((Float)object2).floatValue();
        // Gives only -1, 0 or 1. With NaN on either side, both == and < are false, so the result
        // is 1: compareTo(1f, NaN) and compareTo(NaN, 1f) both return 1.
        return (value1 == value2 ? 0 : (value1 < value2 ? -1 : 1 ));
      } catch ( ClassCastException c ) {
        throw new NotCompareableException ("Objects of type " + object1.getClass().getName() +
                                           " and " + object2.getClass().getName() +
                                           " can not be compared.");
      }
    }

  }

  /**
   * Comparator für das Vergleichen von Long-Ganzzahlen.
   */
  public static class LongComparator implements Comparator {

    public boolean compares (Object object1, Object object2, int mode) {
      try {
        switch ( mode ) {
          // EQUAL goes through Long.equals, so an Integer operand yields false here rather than
          // the NotCompareableException the ordering modes would throw.
          case Comparator.EQUAL: return object1.equals (object2);
          case Comparator.LESS: return ((Long)object1).longValue() < ((Long)object2).longValue();
          case Comparator.MORE: return ((Long)object1).longValue() > ((Long)object2).longValue();
          case Comparator.NOTEQUAL: return !object1.equals (object2);
          case Comparator.LESSOREQUAL: return ((Long)object1).longValue() <= ((Long)object2).longValue();
          case Comparator.MOREOREQUAL: return ((Long)object1).longValue() >= ((Long)object2).longValue();
          default: throw new IllegalCompareModeException (String.valueOf(mode));
        }
      } catch ( ClassCastException c ) {
        throw new NotCompareableException ("Objects of type " + object1.getClass().getName() +
                                           " and " + object2.getClass().getName() +
                                           " can not be compared.");
      }
    }

    public int compareTo (Object object1, Object object2) {
      try {
        long value1 = ((Long)object1).longValue();
        long value2 = ((Long)object2).longValue();
        // The ternary compares rather than subtracts, so Long.MIN_VALUE against 1 correctly yields
        // -1 instead of an overflowed positive difference.
        return (value1 == value2 ? 0 : (value1 < value2 ? -1 : 1 ));
      } catch ( ClassCastException c ) {
        throw new NotCompareableException ("Objects of type " + object1.getClass().getName() +
                                           " and " + object2.getClass().getName() +
                                           " can not be compared.");
      }
    }

  }

  /**
   * Comparator für das Vergleichen von Double-Fließkommazahlen.
   */
  public static class DoubleComparator implements Comparator {

    public boolean compares (Object object1, Object object2, int mode) {
      try {
        switch ( mode ) {
          // Same split as FloatComparator. Double.equals treats 0.0 and -0.0 as different and NaN
          // as equal to itself, whereas the ordering modes use primitive operators.
          case Comparator.EQUAL: return object1.equals (object2);
          case Comparator.LESS: return ((Double)object1).doubleValue() < ((Double)object2).doubleValue();
          case Comparator.MORE: return ((Double)object1).doubleValue() > ((Double)object2).doubleValue();
          case Comparator.NOTEQUAL: return !object1.equals (object2);
          case Comparator.LESSOREQUAL: return ((Double)object1).doubleValue() <= ((Double)object2).doubleValue();
          case Comparator.MOREOREQUAL: return ((Double)object1).doubleValue() >= ((Double)object2).doubleValue();
          default: throw new IllegalCompareModeException (String.valueOf(mode));
        }
      } catch ( ClassCastException c ) {
        throw new NotCompareableException ("Objects of type " + object1.getClass().getName() +
                                           " and " + object2.getClass().getName() +
                                           " can not be compared.");
      }
    }

    public int compareTo (Object object1, Object object2) {
      try {
        double value1 = ((Double)object1).doubleValue();
        double value2 = ((Double)object2).doubleValue();
        // Same NaN behaviour as FloatComparator. Any comparison involving NaN returns 1, so NaN
        // orders above every value in both argument orders.
        return (value1 == value2 ? 0 : (value1 < value2 ? -1 : 1 ));
      } catch ( ClassCastException c ) {
        throw new NotCompareableException ("Objects of type " + object1.getClass().getName() +
                                           " and " + object2.getClass().getName() +
                                           " can not be compared.");
      }
    }

  }

  /**
   * Vergleicht Objekte über ihre String-Darstellung, wobei enthaltene Ziffernfolgen
   * numerisch verglichen werden.
   */
public static class SubNumericalObjectComparator implements Comparator {
    /**
     * When false, both toString() texts are lowercased before tokenizing and before LIKE. EQUAL
     * and NOTEQUAL still use equals().
     */
    boolean caseSensitive;

    public SubNumericalObjectComparator() {
      this(true);
    }

    public SubNumericalObjectComparator(boolean caseSensitive) {
      this.caseSensitive = caseSensitive;
    }

    /**
     * Mode handling matches ObjectComparator. The ordering modes use the digit-aware compareTo
     * below, so EQUAL can be false while compareTo is 0, for example "a007" against "a7".
     */
    public boolean compares(Object object1, Object object2, int mode) {
        switch (mode) {
            case Comparator.EQUAL:
                return object1.equals(object2);
            case Comparator.LESS:
                return compareTo(object1,object2) < 0;
            case Comparator.MORE:
                return compareTo(object1,object2) > 0;
            case Comparator.NOTEQUAL:
                return !object1.equals(object2);
            case Comparator.LESSOREQUAL:
                return compareTo(object1,object2) <= 0;
            case Comparator.MOREOREQUAL:
                return compareTo(object1,object2) >= 0;
            case Comparator.LIKE:
                if (caseSensitive) {
                    return Util.
                            patternMatched(
                            object1.toString(),
                            object2.toString(), '?', '*');
                }
                return Util.patternMatched(
                        object1.toString().toLowerCase(),
                        object2.toString().toLowerCase(), '?', '*');
            default:
                throw new IllegalCompareModeException(String.valueOf(mode));
        }
    }

    /**
     * Both texts are split into alternating runs of ASCII digits and runs of other characters, and
     * the runs are compared pairwise. Two digit runs are compared as numbers. A digit run sorts
     * before a non-digit run. Two non-digit runs are compared with String.compareTo. Example:
     * "file10" against "file9" splits into "file","10" and "file","9"; the "file" runs tie, then
     * 10 > 9 returns 1, whereas ObjectComparator would call "file10" smaller.
     */
    public int compareTo(Object object1, Object object2) {
      String string1 = object1.toString();
      String string2 = object2.toString();
      if (!caseSensitive) {
                string1 = string1.toLowerCase();
                string2 = string2.toLowerCase();
            }

            //check for numbers within
            StringTokenizer tokenizer1 = new StringTokenizer(string1);
            StringTokenizer tokenizer2 = new StringTokenizer(string2);

            String token1, token2;

            // Each token from nextToken is non-empty, because hasMoreTokens is checked first, so
            // charAt(0) below cannot fail.
            while (tokenizer1.hasMoreTokens()) {

                //string2 has fewer tokens than string1
                if (!tokenizer2.hasMoreTokens()) {
                    // string1 still has runs after string2 is used up, so the longer text ranks
                    // higher: "a1b" against "a1" returns 1.
                    return 1;
                }

                token1 = tokenizer1.nextToken();
                token2 = tokenizer2.nextToken();

                //token1 starts with a digit
                if ("0123456789".indexOf(token1.charAt(0)) != -1) {

                    //token1 is a digit, check token2
                    if ("0123456789".indexOf(token2.charAt(0)) != -1) {
                        //that's ok, token2 is also a digit, so compare these numbers
                        // of any length, longer than a long holds too
                        java.math.BigInteger token1Number = new java.math.BigInteger(token1);
                        // A digit-led token holds only the characters '0'..'9', so BigInteger
                        // parsing succeeds for any length. Leading zeros vanish, so "007" and "7"
                        // compare equal and the loop moves on.
                        java.math.BigInteger token2Number = new java.math.BigInteger(token2);

                        if (token1Number.compareTo(token2Number) < 0) {
                            return -1;
                        }

                        if (token1Number.compareTo(token2Number) > 0) {
                            return 1;
                        }

                    } else {

                        //token2 starts not with a number, so token1 is smaller than token2
                        return -1;

                    }

                } else {

                    //token1 starts not with a number, check token2 again
                    if ("0123456789".indexOf(token2.charAt(0)) != -1) {

                        //ok, token2 starts with a number, so token1 is bigger than token2
                        return 1;

                    } else {

                        //now start comparing normally
                        int compare = token1.compareTo(token2);

                        // Equal non-digit runs fall through to the next pair. Only a difference
                        // ends the loop.
                        if (compare != 0) {
                            return compare;
                        }

                    }
                }
            }

            //all tokens of string1 are equal; string1 is smaller if string2 has more tokens
            if (tokenizer2.hasMoreTokens()) {
                // Reached when every pair tied. If string2 still has runs, it ranks higher: ""
                // against "x" returns -1.
                return -1;
            }

            // Both texts ran out together with all runs equal. This includes two empty strings,
            // and numerically equal texts such as "v01" and "v1".
            return 0;
    }

    /**
     * Zerlegt einen String abwechselnd in Ziffernfolgen und sonstige Zeichenfolgen.
     */
    static class StringTokenizer {

        /**
         * Lookup table indexed by char code 0..255. Only the ten ASCII digits are marked, so they
         * alone start and continue a digit run.
         */
        static boolean[] delimiters = new boolean[256];
        static {
            delimiters['0']=true;
            delimiters['1']=true;
            delimiters['2']=true;
            delimiters['3']=true;
            delimiters['4']=true;
            delimiters['5']=true;
            delimiters['6']=true;
            delimiters['7']=true;
            delimiters['8']=true;
            delimiters['9']=true;
        }

        char[] chars;
        int startIndex;
        /**
         * Cursor on the next unread char. Both token methods advance it, and hasMoreTokens
         * compares it with maxPosition.
         */
        int endIndex;
        int maxPosition;
        /**
         * Start of the digit run currently being consumed by skipDelimiters, used to cut that run
         * out of chars.
         */
        int skippedStartIndex;

        StringTokenizer(String string) {
            chars = string.toCharArray();
            maxPosition = chars.length;
        }

        /**
         * An empty input has maxPosition 0, so it yields no tokens at all.
         */
        boolean hasMoreTokens() {
            if (endIndex>=maxPosition) {
                return false;
            }
            return true;
        }

        /**
         * First tries to take a digit run. If none is there, it takes the run of non-digits up to
         * the next digit or the end. "ab12c" yields "ab", then "12", then "c".
         */
        String nextToken() {
            String token = skipDelimiters();
            if (token!=null) {
                return token;
            }

            int i = endIndex;

            try {
                // The first condition keeps chars at or above 256 from indexing the table; they
                // count as non-digits. The loop itself only stops at a digit, or when
                // chars[endIndex] runs past the end and the exception below is caught.
                while (chars[endIndex] >= delimiters.length || !delimiters[chars[endIndex]]) {
                    endIndex++;
                }
            }
            catch (ArrayIndexOutOfBoundsException e) {
                // end of string reached
            }

            return new String(chars,i,endIndex-i);
        }

        /**
         * Consumes the longest run of digits starting at endIndex. Returns null without moving the
         * cursor when the char there is not a digit or the input is exhausted.
         */
        String skipDelimiters() {
            int i=0;
            skippedStartIndex = endIndex;
            try {
                // A char code of 256 or more, or reading past the end, throws here. The catch
                // makes either case end the run just like a non-digit.
                while (delimiters[chars[endIndex]]) {
                    i++; // count skipped chars
                    endIndex++;
                }
            }
            catch (ArrayIndexOutOfBoundsException e) {
                // end of string or non-delimiter char reached
            }
            // Zero digits consumed means nextToken must read a non-digit run instead.
            if (i==0) {
                return null;
            }

            return new String(chars,skippedStartIndex,endIndex-skippedStartIndex);
        }
    }

}}
