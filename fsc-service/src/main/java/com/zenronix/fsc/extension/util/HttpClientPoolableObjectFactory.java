/*
 * Supplies HTTP clients to a commons-pool object pool. The constructor builds one thread-safe
 * connection manager for either HTTPS on port 443 or HTTP on port 80. Each makeObject call wraps
 * that shared manager in a new DefaultHttpClient using HTTP/1.1, ignored cookies and 30-second
 * timeouts. Because every client shares connMng, shutdownTask closes connections for all of them.
 */
package com.zenronix.fsc.extension.util;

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

public class HttpClientPoolableObjectFactory extends BasePoolableObjectFactory{
	
	private static final Log log = LogFactory.getLog(HttpClientPoolableObjectFactory.class);
	
	private  ClientConnectionManager connMng;
	
	@Override
	public Object makeObject() throws Exception {
		HttpParams params = new BasicHttpParams();
		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpConnectionParams.setSoReuseaddr(params, true);
		// A linger of 0 makes closing a socket return at once rather than wait for unsent data.
		HttpConnectionParams.setLinger(params, 0 );
		params.setParameter("http.protocol.cookie-policy", CookiePolicy.IGNORE_COOKIES);
		// Connect timeout and read timeout are 30000 ms each.
		params.setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 30000);
		params.setParameter(CoreConnectionPNames.SO_TIMEOUT, 30000);
		return new DefaultHttpClient(connMng, params);
	}

	public void shutdownTask(){
		connMng.shutdown();
	}

	public HttpClientPoolableObjectFactory(Boolean isHttps) {
		SchemeRegistry schemeRegistry = new SchemeRegistry();  
		 // Null or false selects plain HTTP, and only one scheme is registered, so clients from
		 // this factory reach just that scheme.
		 if(isHttps != null && isHttps){  
			 schemeRegistry.register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
		}else{
			schemeRegistry.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory())); 
		}
		connMng = new ThreadSafeClientConnManager(schemeRegistry);
		
		((ThreadSafeClientConnManager)connMng).setMaxTotal(1000);
		((ThreadSafeClientConnManager)connMng).setDefaultMaxPerRoute(200);
		
	}

	
	public ClientConnectionManager getConnMng() {
		return connMng;
	}

	
	/**
	 * Clients made earlier keep the old manager, and shutdownTask will close only the new one.
	 */
	public void setConnMng(ClientConnectionManager connMng) {
		this.connMng = connMng;
	}




	
	
}
