/*
 * Converts values of type T to XML through a serializer and back through a pull parser.
 */
package app.xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface XmlCodec<T> {

    void toXml(XmlSerializer serializer, T object) throws XmlPullParserException, IOException;

    T fromXml(XmlPullParser parser) throws XmlPullParserException, IOException;

}
