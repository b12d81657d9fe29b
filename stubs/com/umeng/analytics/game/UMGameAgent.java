// Stand-in for Umeng's game analytics (a service with no server here): each call is logged with its arguments.
package com.umeng.analytics.game;

import android.util.Log;

public class UMGameAgent {
    private static void log(String call) {
        Log.i("UMGameAgent", call);
    }

    public static void startLevel(String level) { log("startLevel " + level); }

    public static void finishLevel(String level) { log("finishLevel " + level); }

    public static void failLevel(String level) { log("failLevel " + level); }

    public static void buy(String item, int number, double price) { log("buy " + item + " " + number + " " + price); }

    public static void bonus(double coin, int trigger) { log("bonus " + coin + " " + trigger); }

    public static void pay(double money, String item, int number, double price, int source) {
        log("pay " + money + " " + item + " " + number + " " + price + " " + source);
    }
}
