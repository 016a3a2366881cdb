/*
 * Builds pooled HTTP clients for a commons-pool object pool. The constructor creates one
 * thread-safe connection manager for either https on port 443 or http on port 80. Every client
 * from makeObject shares that manager but gets its own HTTP/1.1 parameters. shutdownTask closes
 * the shared manager and with it the connections of the clients it served; setConnMng swaps the
 * manager that later clients use.
 */
package com.zenronix.fsc.external.utils.http;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.pool.BasePoolableObjectFactory;
import org.apache.http.HttpVersion;
import org.apache.http.client.params.CookiePolicy;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * 创建HttpClient对象工厂类
 *
 */
public class HttpClientPoolableObjectFactory  extends BasePoolableObjectFactory {

	private static final Log log = LogFactory.getLog(HttpClientPoolableObjectFactory.class);
	
	/**
	 * Built in the constructor and shared by every client that makeObject returns.
	 */
	private ClientConnectionManager connMng;
	
	@Override
	public Object makeObject() throws Exception {
		// Each client gets fresh parameters, while connections come from the shared manager.
		HttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		// SO_REUSEADDR lets a new socket bind a local address still in TIME_WAIT.
		HttpConnectionParams.setSoReuseaddr(params, true);
		// A linger of 0 resets sockets on close rather than waiting for unsent data.
		HttpConnectionParams.setLinger(params, 0);
		// Cookies are ignored, so a pooled client carries no cookie state from one request to the
		// next.
		params.setParameter("http.protocol.cookie-policy", CookiePolicy.IGNORE_COOKIES);
		// Connect timeout and read timeout are 30 seconds each.
		params.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
		params.setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
		return new DefaultHttpClient(connMng, params);
	}


	/**
	 * Clients already made keep a reference to the manager this shuts down.
	 */
	public void shutdownTask() {
		connMng.shutdown();
	}
	
	/**
	 * Registers only one scheme, so an https pool cannot serve http URLs, nor the reverse.
	 */
	public HttpClientPoolableObjectFactory(Boolean isHttps) {

		SchemeRegistry schemeRegistry = new SchemeRegistry();
		// isHttps is a Boolean, so a null argument throws NullPointerException on unboxing here.
		if (isHttps) {
			// Uses HttpClient's default SSL socket factory on the standard https port.
			schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
		} else {
			schemeRegistry.register(new Scheme("http",80,PlainSocketFactory.getSocketFactory()));
		}

		// The limits below allow 1000 connections in total and 200 for each route.
		this.connMng = new ThreadSafeClientConnManager(schemeRegistry);

		//set pool size
		//总连接数
		((ThreadSafeClientConnManager) this.connMng).setMaxTotal(1000);
		//每个目品地址的并发量
		((ThreadSafeClientConnManager) this.connMng).setDefaultMaxPerRoute(200);
	}

	public ClientConnectionManager getConnMng() {
		return connMng;
	}

	/**
	 * Only clients made after this call use the new manager, and the old one is not shut down
	 * here.
	 */
	public void setConnMng(ClientConnectionManager connMng) {
		this.connMng = connMng;
	}

}
