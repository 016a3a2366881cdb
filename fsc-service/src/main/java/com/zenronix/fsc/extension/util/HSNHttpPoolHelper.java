/*
 * Builds two commons-pool object pools when the class loads: one from an
 * HttpClientPoolableObjectFactory made with the flag false, kept as the HTTP bean, and one made
 * with true, kept as the HTTPS bean. Each HsnObjectPoolBean pairs its pool with that factory's
 * connection manager. Both pools share one config. A background thread then calls
 * closeExpiredAndIdleConnections on both beans every five seconds with a one-minute limit.
 * shutdownTask stops that thread and shuts both connection managers, and the other static methods
 * pass resizing and reporting calls on to the beans.
 */
package com.zenronix.fsc.extension.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.impl.GenericObjectPool;
import org.apache.commons.pool.impl.GenericObjectPoolFactory;

public class HSNHttpPoolHelper {

	private static final Log log = LogFactory.getLog(HSNHttpPoolHelper.class);

	public static final HsnObjectPoolBean hsnHttpObjectPoolBean;

	public static final HsnObjectPoolBean hsnHttpsObjectPoolBean;

	private static HSNHttpPoolHelper.IdleConnectionEvictor idleConnEvictor = null;

	
	
	/**
	 * Sixty seconds in milliseconds; it is the evictor's idle limit, the pool's minimum evictable
	 * idle time and the gap between the pool's own eviction runs.
	 */
	private static final long minIdleTime = 60*1000; 
	// 连接数
	private static final int maxConn = 1000;
	// current http pool active
	private static final int maxActive = 1000;
	static{
		// A single config object feeds both factories, so the HTTP and HTTPS pools get identical
		// limits.
		GenericObjectPool.Config config = getObjectPoolConfig();
		HttpClientPoolableObjectFactory httpClientPoolableObjectFactory = new HttpClientPoolableObjectFactory(false);
		GenericObjectPool httpClientPool = (GenericObjectPool)new GenericObjectPoolFactory(httpClientPoolableObjectFactory, config).createPool();
		hsnHttpObjectPoolBean = new HsnObjectPoolBean(httpClientPool,httpClientPoolableObjectFactory.getConnMng(),false);
		
		HttpClientPoolableObjectFactory httpsClientPoolableObjectFactory = new HttpClientPoolableObjectFactory(true);
		GenericObjectPool httpsClientPool = (GenericObjectPool)new GenericObjectPoolFactory(httpsClientPoolableObjectFactory, config).createPool();
		hsnHttpsObjectPoolBean = new HsnObjectPoolBean(httpsClientPool,httpsClientPoolableObjectFactory.getConnMng(),true);
		
		// The evictor starts only after both final beans are assigned, since every pass of its
		// loop calls into both.
		HSNHttpPoolHelper.idleConnEvictor = new HSNHttpPoolHelper.IdleConnectionEvictor();
		HSNHttpPoolHelper.idleConnEvictor.start();
	}
	
	
	/**
	 * Each step has its own try, so a failure while interrupting the thread still lets the
	 * managers shut down; within the second try the HTTPS manager goes first, and an exception
	 * there skips the HTTP one.
	 */
	public static void shutdownTask(){
		try {
			HSNHttpPoolHelper.idleConnEvictor.interrupt();
		} catch (Exception e) {
			log.error("关闭idleConnEvictor时出错：" + e.getMessage(), e);
		}
		try {
			hsnHttpsObjectPoolBean.shutDownConnManager();
			hsnHttpObjectPoolBean.shutDownConnManager();
		} catch (Exception e) {
			log.error("关闭ClientConnectionManager时出错：" + e.getMessage(), e);
		}
	}
	
	/**
	 * 每个目标地址的并发量
	 */
	public static void setMaxConnPerRoute(int maxConnPerRoute){
		// Only the HTTP bean receives the new per-route limit; the HTTPS bean is not touched.
		hsnHttpObjectPoolBean.setMaxConnPerRoute(maxConnPerRoute);
	}
	
	/**
	 * 重新设置连接池大小
	 */
	public static void reConfigHttpClientConnManager(){
		hsnHttpsObjectPoolBean.reConfigHttpClientConnManager();
		hsnHttpObjectPoolBean.reConfigHttpClientConnManager();
	}
	
	public static long getHttpClientPoolNumActive(){
		// Counts borrowed clients in the HTTP pool only; HTTPS borrowings are not included.
		return hsnHttpObjectPoolBean.getHttpClientPool().getNumActive();
	}
	
	public static long getHttpClientPoolMaxNum(){
		// Returns the configured constant, not a value read live from the pool.
		return maxActive;
	}
	
	
	private static GenericObjectPool.Config getObjectPoolConfig() {
		GenericObjectPool.Config config = new GenericObjectPool.Config();
		config.maxActive = maxActive;
        // A negative maxIdle means commons-pool places no cap on idle objects.
        config.maxIdle = -1;
        config.minIdle = 100;
        config.testOnBorrow = false;
        config.testOnReturn = false;
        config.testWhileIdle = false;
        // When all 1000 are borrowed, a further borrow creates a new client instead of waiting, so
        // maxActive is not a hard ceiling.
        config.whenExhaustedAction = GenericObjectPool.WHEN_EXHAUSTED_GROW;
        config.minEvictableIdleTimeMillis = minIdleTime;
        config.timeBetweenEvictionRunsMillis = minIdleTime;
        // Each eviction run of the pool examines at most 10 idle objects.
        config.numTestsPerEvictionRun = 10;
		return config;
	}

	/**
	 * idle connection 回收器，定时回收idle connection
	 *
	 */
	public static class IdleConnectionEvictor extends Thread {

		private static final int INTERVAL = 5000;

		public IdleConnectionEvictor() {
			super("HttpClient_IdleConnectionEvictor");
		}

		public void run() {
			while (true) {
				// Checked before sleeping, so an interrupt that lands outside sleep still ends the
				// loop.
				if (isInterrupted()) {
					return;
				}
				try {
					sleep(INTERVAL);
					// HTTPS connections are cleaned before HTTP ones, both with the 60-second idle
					// limit.
					hsnHttpsObjectPoolBean.closeExpiredAndIdleConnections(minIdleTime);
					hsnHttpObjectPoolBean.closeExpiredAndIdleConnections(minIdleTime);
				} catch (InterruptedException ex) {
					log.info("IdleConnectionEvictor任务结束！");
					return;
				} catch (Throwable ex) {
					log.error("定时关闭http连接出错！", ex);
				}
			}
		}

	}


}
