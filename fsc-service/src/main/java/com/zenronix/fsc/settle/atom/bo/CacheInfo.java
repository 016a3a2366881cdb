package com.zenronix.fsc.settle.atom.bo;

import java.util.List;
import java.util.Map;

/**
 * 记录缓存数据
 *
 */
public class CacheInfo {
    /**
     * 缓存对象
     */
    private Object ob;
    /**
     * 缓存时间
     */
    private Long tick;
    /**
     * 超时失效分钟数
     */
    private Integer timeoutMinutes;


    /**
     * 根据对象构建缓存信息
     * @param ob
     */
    public CacheInfo(Object ob){
        // The default lifetime is 30 minutes, counted from construction.
        this.ob = ob;
        this.tick = System.currentTimeMillis();
        this.timeoutMinutes = 30;
    }
    /**
     * 根据对象和超时时间构建缓存信息
     * @param ob
     * @param timeout 超时失效分钟数 为负数时取30分钟
     */
    public CacheInfo(Object ob, int timeout){
        this.ob = ob;
        this.tick = System.currentTimeMillis();
        // A negative timeout falls back to 30 minutes. Zero is kept, so such an entry is expired
        // at once.
        timeoutMinutes = (timeout >= 0) ? timeout : 30;
    }

    /**
     * 是否已经失效
     * @return
     */
    public boolean isExpired(){
        // The entry expires once the elapsed time reaches the limit. For example, a 30 minute
        // limit is 1,800,000 ms.
        return (System.currentTimeMillis() - tick) >= (timeoutMinutes * 60000);
    }

    /**
     * 获取缓存对象
     * @param <T>
     * @return
     */
    public <T> T getOb(){
        // This is an unchecked cast, so a wrong target type fails only where the result is used.
        return (T)ob;
    }

    /**
     * 重新设置缓存
     * @param ob
     */
    public void setOb(Object ob) {
        this.ob = ob;
    }

    /**
     * 重新重置缓存等待时间
     */
    public void resetTime(){
        // Only the start time is renewed; the timeout minutes stay as they were.
        this.tick = System.currentTimeMillis();
    }

    /**
     * 从缓存中获取信息
     *
     * @param cacheMap
     * @param indexKey
     * @param <K>
     * @return
     */
    public static <K> CacheInfo getInCache(Map<K, CacheInfo> cacheMap, K indexKey){

        CacheInfo inf = cacheMap.get(indexKey);
        // An expired entry reads as absent, but it stays in the map until putToCache replaces it.
        if( (null != inf) && inf.isExpired() ){
            return null;
        }
        return inf;
    }

    /**
     * 缓存入库
     *
     * @param cacheMap
     * @param indexKey
     * @param valueOb
     * @param timeoutMinute
     * @param <K>
     * @param <T>
     * @return
     */
    public static <K, T> CacheInfo putToCache(Map<K, CacheInfo> cacheMap, K indexKey, T valueOb, int timeoutMinute){

        // A null key stores nothing and returns null.
        if(null == indexKey)
            return null;
        //清理旧的缓存对象
        CacheInfo inf = cacheMap.get(indexKey);
        if(null != inf){
            Object ob = inf.getOb();
            if(null != ob){
                // A cached List is emptied in place, so anyone still holding the old list sees it
                // cleared.
                if(ob instanceof List)
                    ((List) ob).clear();
                inf.setOb(null);
            }
        }
        //添加新的缓存信息
        inf = new CacheInfo(valueOb, timeoutMinute);
        // Replaces any earlier entry under the same key.
        cacheMap.put(indexKey, inf);

        return inf;
    }

}
