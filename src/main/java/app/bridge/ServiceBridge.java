/*
 * Offers a static facade in which every method forwards its arguments unchanged to the same-named
 * static method of ImSession, returning that method's result where there is one. The class holds
 * no state of its own, so any ordering or shared state belongs to ImSession.
 */
package app.bridge;

import user.CurrentUserHolder;

import android.content.Context;

import im.Item;
import callback.ConversationCallback;

public class ServiceBridge {

    public static void registerListener(ConversationCallback pCallback_listener){
        ImSession.registerListener(pCallback_listener);
    }

    /**
     * Passes the listener on as given, so removal depends on ImSession matching it to the one
     * registered earlier.
     */
    public static void unregisterListener(ConversationCallback pCallback_listener){
        ImSession.unregisterListener(pCallback_listener);
    }

    public static Context getContext(){
        return ImSession.getContext();
    }

    public static CurrentUserHolder getSettings(){
        return ImSession.getSettings();
    }

    public static void logMessage(String message){
        ImSession.logMessage(message);
    }

    public static void resetState(){
        ImSession.resetState();
    }

    public static void addItem(Item pItem_item){
        ImSession.addItem(pItem_item);
    }

    public static void clearItems(){
        ImSession.clearItems();
    }

    public static void removeItem(Item pItem_item){
        ImSession.removeItem(pItem_item);
    }

    /**
     * The method name, single parameter and callback reach ImSession unaltered.
     */
    public static void sendRequest(String method, String param0, ConversationCallback pCallback_listener){
        ImSession.sendRequest(method, param0, pCallback_listener);
    }

    public static void showDialog(Context context, int button_res, CurrentUserHolder pCurrentUserHolder_dailog){
        ImSession.showDialog(context, button_res, pCurrentUserHolder_dailog);
    }

}
