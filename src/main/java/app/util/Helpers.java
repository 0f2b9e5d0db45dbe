/*
 * Groups small static helpers: integer arithmetic, string building with a preset StringBuilder
 * capacity, error logging, reading a binder from a parcel and a null-checked map insert. None of
 * them keep state, so each result depends only on its arguments.
 */
package app.util;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import b.c.b.b.h.a.ym1;

import java.util.LinkedHashMap;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

@SuppressWarnings("ALL")
public class Helpers
{
  public static int scaledOffset(int value, int factor, int divisor, int offset)
  {
    // Multiplies before dividing, with integer truncation. For example, value 10, factor 3,
    // divisor 4 and offset 1 give 30 / 4 = 7, plus 1 is 8. A divisor of 0 throws
    // ArithmeticException.
    return factor * value / divisor + offset;
  }

  public static int lengthOffset(String text, int base)
  {
    // String.valueOf turns a null text into the text null, which adds 4. For example, abc with
    // base 5 gives 8.
    return base + String.valueOf(text).length();
  }

  public static RemoteException logAndCreate(String message, Throwable cause)
  {
    Log.e("Helpers", message, cause);
    // The returned exception has neither a message nor a cause, since the cause goes only to the
    // log. Callers must throw it themselves.
    return new RemoteException();
  }

  public static b.c.b.b.e.a_2 readBinder(Parcel parcel)
  {
    b.c.b.b.e.a_2 binderInterface = b.c.b.b.e.a_2.a_3.a(parcel.readStrongBinder());
    // The parcel is recycled right after the read, so callers must not use it afterwards.
    parcel.recycle();
    return binderInterface;
  }

  public static String concatStringInt(int length, String firstValue, int secondValue)
  {
    // length only sizes the builder up front and never cuts the result. For example, 2, id= and 42
    // still give id=42.
    return new StringBuilder(length).append(firstValue).append(secondValue).toString();
  }

  public static String concatStringIntStringInt(int capacity, String firstString, int firstInt, String secondString, int secondInt)
  {
    // Appends in argument order, so 0, a, 1, b, 2 gives a1b2 whatever the capacity.
    return new StringBuilder(capacity).append(firstString).append(firstInt).append(secondString).append(secondInt).toString();
  }

  public static String concatTwo(int capacity, String firstString, String secondString)
  {
    return new StringBuilder(capacity).append(firstString).append(secondString).toString();
  }

  public static String concatThree(int capacity, String firstString, String secondString, String thirdString)
  {
    return new StringBuilder(capacity).append(firstString).append(secondString).append(thirdString).toString();
  }

  public static String appendRecyclerView(RecyclerView recyclerView, StringBuilder builder)
  {
    // Appends to the caller's builder, so the builder keeps the added text after the call.
    builder.append(recyclerView);
    return builder.toString();
  }

  public static String concatFragment(String prefix, Fragment fragment, String suffix)
  {
    // A null fragment appears as the text null between prefix and suffix.
    return prefix + fragment + suffix;
  }

  public static String concatStrings(String firstString, String secondString)
  {
    return firstString + secondString;
  }

  public static String appendPosition(XmlPullParser parser, StringBuilder builder, String suffix)
  {
    // The parser supplies its own description of the current position, which comes before suffix.
    builder.append(parser.getPositionDescription());
    builder.append(suffix);
    return builder.toString();
  }

  public static StringBuilder builderOfFourStrings(int firstInt, String firstString, String secondString, String thirdString, String fourthString)
  {
    // Returns the builder unfinished so callers can keep appending to it.
    return new StringBuilder(firstInt).append(firstString).append(secondString).append(thirdString).append(fourthString);
  }

  public static StringBuilder startBuilder(String text)
  {
    return new StringBuilder().append(text);
  }

  public static void checkAndPut(String firstString, String secondString, ym1 checkedValue, String secondStringValue, LinkedHashMap linkedHashMap, String key, ym1 value)
  {
    // Only firstString and checkedValue are checked. secondString and secondStringValue serve as
    // the messages of the NullPointerException, and the map changes only after both checks pass.
    Objects.requireNonNull(firstString, secondString);
    Objects.requireNonNull(checkedValue, secondStringValue);
    // key and value are separate from the checked arguments. The raw map accepts any types.
    linkedHashMap.put(key, value);
  }

  public static String concatFourStrings(int firstInt, String concat1, String concat2, String concat3, String concat4)
  {
    return new StringBuilder(firstInt).append(concat1).append(concat2).append(concat3).append(concat4).toString();
  }
}
