/*
 * Pairs a pool of HttpClient objects with the connection manager their clients use, and marks
 * whether the pair serves HTTPS. Connection-level work such as closing idle connections, resizing
 * and shutdown goes to the manager. Clearing and closing act on the pool of client objects.
 */
package com.zenronix.fsc.external.utils.http;

import java.util.concurrent.TimeUnit;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.ObjectPool;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;

public class HsnObjectPoolBean {
	
	private static final Log log = LogFactory.getLog(HsnObjectPoolBean.class);

	private ObjectPool httpClientPool;
	private ClientConnectionManager httpConnManager;
	private boolean isHttps;
	
	public HsnObjectPoolBean(ObjectPool oneHttpClientPool, ClientConnectionManager oneHttpConnManager,boolean isHttps) {
		super();
		this.httpClientPool = oneHttpClientPool;
		this.httpConnManager = oneHttpConnManager;
		this.isHttps = isHttps;
	}
	
	public ObjectPool getHttpClientPool() {
		return httpClientPool;
	}
	public void setHttpClientPool(ObjectPool httpClientPool) {
		this.httpClientPool = httpClientPool;
	}
	public ClientConnectionManager getHttpConnManager() {
		return httpConnManager;
	}
	public void setHttpConnManager(ClientConnectionManager httpConnManager) {
		this.httpConnManager = httpConnManager;
	}
	public boolean isHttps() {
		return isHttps;
	}
	public void setHttps(boolean isHttps) {
		this.isHttps = isHttps;
	}
	
	/**
	 * Expired connections are closed first, then any idle for longer than interval milliseconds.
	 */
	public void closeExpiredAndIdleConnections(long interval){
		this.httpConnManager.closeExpiredConnections();
		this.httpConnManager.closeIdleConnections(interval, TimeUnit.MILLISECONDS);
	}
	
	public void shutDownConnManager(){
		this.httpConnManager.shutdown();
	}
	
	/**
	 * 设置每个目标地址的连接数
	 */
	public void setMaxConnPerRoute(int maxConnPerRoute){
		((ThreadSafeClientConnManager)this.httpConnManager).setDefaultMaxPerRoute(maxConnPerRoute);
	}
	
	/**
	 * Sets the total connection limit to a fixed 1000, and the cast needs the manager to be a
	 * ThreadSafeClientConnManager or it throws ClassCastException.
	 */
	public void reConfigHttpClientConnManager(){
		((ThreadSafeClientConnManager)this.httpConnManager).setMaxTotal(1000);
	}
	
	public void clearHttpClientPool() throws Exception {
		this.httpClientPool.clear();
	}
	
	public void closeHttpClientPool() throws Exception {
		this.httpClientPool.close();
	}
}
