/*
 * Builds a TmsApiConfig from device/cfg/tmsapi.properties under the directory named by the
 * TMSAPI_HOME environment variable. Each call creates a fresh config, reads the file, and applies
 * only the keys present, so absent keys keep the TmsApiConfig defaults. Any failure is logged with
 * a hint about the variable and the file, and the config is still returned, with defaults for
 * anything not yet set.
 */
package com.zenlabex.qnes.tms2.api;

import com.zenlabex.qnes.tms2.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * TmsApiConfig を扱うクラスです。
 */
class TmsApiConfigManager {
	
	private static Logger logger = Log.getInstance(Log.Type.DEVICE,TmsApiConfigManager.class);
	
	private TmsApiConfigManager(){
		
	}

	/**
	 * TmsApiConfig を読み込んだインスタンスを返す
	 * @return TmsApiConfig インスタンス
	 */
	public static TmsApiConfig getTmsApiConfig(){

		logger.debug("start");
		TmsApiConfig config = new TmsApiConfig();
		String home = "";
		try {
			// If TMSAPI_HOME is unset, home becomes null and File(null, child) treats the path as
			// relative to the working directory.
			home = System.getenv("TMSAPI_HOME");
	        Properties property = new Properties();
            InputStream is = new FileInputStream(new File(home, "device/cfg/tmsapi.properties"));
            try {
                // The finally closes the stream even when load fails; the exception still reaches
                // the outer catch, leaving all defaults.
                property.load(is);
            } finally {
                is.close();
            }
            
            String tmsHost = property.getProperty("tmshost");
            if (tmsHost != null)
            	config.setTmsHost(tmsHost);
            String tmsPort = property.getProperty("tmsport");
            if (tmsPort != null)
            	config.setTmsPort(tmsPort);
            String localPort = property.getProperty("localport");
            if (localPort != null) 
            	config.setLocalPort(localPort);
            String socket = property.getProperty("socket_timeout");
            if (socket != null) 
            	config.setSocketTimeout(socket);
            String connection = property.getProperty("connection_timeout");
            if (connection != null) 
            	config.setConnectionTimeout(connection);
            
            logger.debug(config.toString());
			
		} catch(Exception e) {
			logger.error("Exception:" + e.getMessage(),e);
    		logger.error("環境変数 TMSAPI_HOME=["+ home + "]の確認。配下に　device/cfg/tmsapi.properties が存在するか確認して下さい");
			
		} finally {
			logger.debug("end");
		}

		return config;
	}
}
