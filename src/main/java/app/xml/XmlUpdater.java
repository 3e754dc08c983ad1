/*
 * Fills an existing object of type T from XML read by a pull parser.
 */
package app.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public interface XmlUpdater<T> {

    void fromXml(XmlPullParser parser, T object) throws IOException, XmlPullParserException;

}
