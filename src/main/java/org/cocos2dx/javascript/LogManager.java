/*
 * Forwards named game events and their JSON payloads to Umeng analytics. Plain events go to
 * MobclickAgent, while level start, finish and fail, weapon purchases and coin bonuses go to
 * UMGameAgent. payLog records real-money payments reported by ApppayManager.
 */
package org.cocos2dx.javascript;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import org.json.JSONException;
import org.json.JSONObject;

public class LogManager {
    public static void receiveLog(AppActivity activity,final String fun,final String info){
        try {
            // The payload is parsed before the switch, so malformed JSON drops even the events
            // that ignore it. A missing key also throws JSONException, which is caught below and
            // only printed.
            JSONObject jsonObject = new JSONObject(info);
            switch (fun) {
                case "onAppStart":
                case "onGameStart":
                case "onGameEnd":
                case "clickDanmakuMode":
                case "enterDanmakuMode":
                case "startDanmakuMode":
                case "rewardDanmakuGold":
                case "rewardDanmakuDiscount":
                case "clickADs":
                    // The event name itself is used as the event id.
                    MobclickAgent.onEvent(activity, fun);
                    break;
                case "onStartWave":
                    /// 战斗开始
                    UMGameAgent.startLevel(jsonObject.getString("wave"));
                    break;
                case "onCompleteWave":
                    /// 战斗完成
                    UMGameAgent.finishLevel(jsonObject.getString("wave"));
                    break;
                case "onFailWave":
                    /// 战斗失败
                    UMGameAgent.failLevel(jsonObject.getString("wave"));
                    break;
                case "buyWeapon":
                    /// 武器兑换
                    UMGameAgent.buy(jsonObject.getString("id"), 1, jsonObject.getInt("cost"));
                    break;
                case "addGameGold":
                    /// 通过主动行为获得游戏币
                    UMGameAgent.bonus(jsonObject.getInt("count"), 1);
                    break;
                case "addADsGold":
                    /// 通过广告获得游戏币
                    UMGameAgent.bonus(jsonObject.getInt("count"), 2);
                    break;
                case "addDanmakuGold":
                    /// 通过弹幕获得游戏币
                    UMGameAgent.bonus(jsonObject.getInt("count"), 3);
                // The danmaku case falls through to here, which only breaks.
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void payLog(int price){

        // Prices of 1 or less log item 2001 and higher prices log 2002. For example, 6 gives 2002,
        // and a 0.5 price truncated to 0 gives 2001.
        String itemID = price <= 1 ? "2001" : "2002";

        UMGameAgent.pay(price, itemID, 1, 0, 21);
    }
}
