/*
 * Holds host, port and timeout settings, starting from built-in defaults that TmsApiConfigManager
 * overwrites from a properties file. Host and ports are stored as strings exactly as given, while
 * the two timeout setters parse their text and fall back to DEFAULT_TIMEOUT when parsing fails.
 */
package com.zenlabex.qnes.tms2.api;

/**
 * TmsApi の設定情報クラスです。
 */
class TmsApiConfig {

	/**
	 * TMS のポート番号デフォルトを設定します。
	 */
	public static final String DEFAULT_TMS_PORT = "8080";

	/**
	 * 通信を受け取るローカルのポート番号デフォルトを設定します。
	 */
	public static final String DEFAULT_LOCAL_PORT = "8081";

	/**
	 * タイムアウト値デフォルトです。
	 */
	public static final int DEFAULT_TIMEOUT = 3000;

	/**
	 * Has no default and stays null unless setTmsHost is called.
	 */
	private String tmsHost;
	private String tmsPort = DEFAULT_TMS_PORT;
	private String localPort = DEFAULT_LOCAL_PORT;
	/**
	 * Starts at 6000 (DEFAULT_TIMEOUT times 2), but a failed parse in setSocketTimeout stores
	 * 3000, not 6000.
	 */
	private int socketTimeout = DEFAULT_TIMEOUT * 2;
	/**
	 * Starts at 2000, yet text that cannot be parsed, for example "abc" or null, makes
	 * setConnectionTimeout store DEFAULT_TIMEOUT, 3000.
	 */
	private int connectionTimeout = 2000;

	public int getConnectionTimeout() {
		return connectionTimeout;
	}

	public void setConnectionTimeout(String connectionTimeout) {
		try {
			this.connectionTimeout = Integer.parseInt(connectionTimeout);
		} catch (Exception e) {
			this.connectionTimeout = DEFAULT_TIMEOUT;
		}
	}

	public String getLocalPort() {
		return localPort;
	}

	public void setLocalPort(String localPort) {
		this.localPort = localPort;
	}

	public int getSocketTimeout() {
		return socketTimeout;
	}

	public void setSocketTimeout(String socketTimeout) {
		try {
			this.socketTimeout = Integer.parseInt(socketTimeout);
		} catch (Exception e) {
			this.socketTimeout = DEFAULT_TIMEOUT;
		}
	}

	public String getTmsHost() {
		return tmsHost;
	}

	public void setTmsHost(String tmsHost) {
		this.tmsHost = tmsHost;
	}

	public String getTmsPort() {
		return tmsPort;
	}

	public void setTmsPort(String tmsPort) {
		this.tmsPort = tmsPort;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("TmsApiConfig [");
		sb.append("tmsHost=[" + tmsHost + "],");
		sb.append("tmsPort=[" + tmsPort + "],");
		sb.append("localPort=[" + localPort + "],");
		sb.append("socketTimeout=[" + socketTimeout + "],");
		sb.append("connectionTimeout=[" + connectionTimeout + "]]");
		return sb.toString();
	}
}
