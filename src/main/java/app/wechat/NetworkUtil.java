/*
 * Runs a blocking HTTP request on a new thread and reports back through an Android Handler.
 * requestAsync starts a NetworkThread, whose run method picks a path by action. Action 5 downloads
 * raw bytes through downloadBytes and readAllBytes, and any other action performs an HTTPS GET and
 * collects the body as text. The resulting Message has what set to the action so one handler can
 * tell requests apart. Success attaches a Bundle, and failure sends the message with no data.
 */
package app.wechat;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class NetworkUtil {
    public static String logTag = "MicroMsg.NetworkUtil";

    public NetworkUtil() {
    }

    public static String getLogTag() {
        return logTag;
    }

    public static void requestAsync(Handler handler, String url, int action) {
        (new NetworkThread(handler, url, action)).start();
    }

    public static class NetworkThread extends Thread {
        public Handler handler;
        public String url;
        public int action;

        public NetworkThread(Handler handler, String url, int action) {
            this.handler = handler;
            this.url = url;
            this.action = action;
        }

        /**
         * Copies the stream into memory in chunks of up to 1024 bytes until read returns -1, then
         * closes both streams. A 2500-byte body could take reads of 1024, 1024 and 452. The
         * caller's stream is closed here, so it cannot be reused afterwards.
         */
        public static byte[] readAllBytes(InputStream input) throws IOException {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            int read;
            while (-1 != (read = input.read(buffer))) {
                output.write(buffer, 0, read);
            }

            buffer = output.toByteArray();
            output.close();
            input.close();
            return buffer;
        }

        public static byte[] downloadBytes(String urlString) throws Exception {
            URL target = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            if (connection == null) {
                getLogTag();
            }

            // A status of 300 or above disconnects and returns null instead of throwing, so run
            // still takes its success path and sends a data message.
            if (connection.getResponseCode() >= 300) {
                byte[] result = null;
                connection.disconnect();
                getLogTag();
                return result;
            } else {
                byte[] bytes = readAllBytes(connection.getInputStream());
                connection.disconnect();
                return bytes;
            }
        }

        @Override
        public void run() {
            if (this.action == 5) {
                try {
                    byte[] bytes = downloadBytes(this.url);
                    Message message = Message.obtain();
                    message.what = this.action;
                    Bundle data = new Bundle();
                    // Receivers read the array under the imgdata key and must allow it to be null.
                    data.putByteArray("imgdata", bytes);
                    message.setData(data);
                    this.handler.sendMessage(message);
                } catch (Exception e) {
                    // String.valueOf turns an exception without a message into the text null for
                    // the log.
                    Log.e(getLogTag(), String.valueOf(e.getMessage()));
                    Message message = Message.obtain();
                    message.what = this.action;
                    this.handler.sendMessage(message);
                }
            } else {
                HttpsURLConnection connection = null;
                try {
                    URL target = new URL(this.url);
                    // The cast needs an https URL. An http URL throws ClassCastException, which is
                    // logged and reported as a message without a result.
                    connection = (HttpsURLConnection) target.openConnection();
                    connection.setAllowUserInteraction(false);
                    connection.setInstanceFollowRedirects(true);
                    connection.setRequestMethod("GET");
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    // Non-200 responses and exceptions send a message without a result.
                    if (responseCode == 200) {
                        //	we can get the response
                        InputStream input = connection.getInputStream();
                        // ISO-8859-1 maps every byte to exactly one char, so decoding never fails.
                        // Multi-byte UTF-8 text arrives as several chars per character and would
                        // need re-encoding by the receiver.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, "iso-8859-1"), 8);
                        StringBuilder builder = new StringBuilder();

                        String line;
                        while ((line = reader.readLine()) != null) {
                            // readLine drops each line terminator and a newline is appended after
                            // every line, so a non-empty result always ends with a newline and
                            // CRLF becomes LF. For example, a body of a, CRLF, b yields a, LF, b,
                            // LF.
                            builder.append(line).append("\n");
                        }

                        input.close();
                        String result = builder.toString();
                        NetworkUtil.getLogTag();
                        Message message = Message.obtain();
                        message.what = this.action;
                        Bundle data = new Bundle();
                        // Receivers read the text under the result key.
                        data.putString("result", result);
                        message.setData(data);
                        this.handler.sendMessage(message);
                    } else {
                        Message message = Message.obtain();
                        message.what = this.action;
                        this.handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    Log.e(getLogTag(), String.valueOf(e.getMessage()));
                    Message message = Message.obtain();
                    message.what = this.action;
                    this.handler.sendMessage(message);
                } finally {
                    // Runs only when the connection was assigned; if the https cast failed,
                    // connection stays null and nothing is closed here.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }

            }
        }
    }
}
