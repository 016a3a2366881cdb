/*
 * Wraps a JSch SFTP session so callers can connect once and then list, download, upload and delete
 * remote files over one shared channel. connect opens the session and the sftp channel and may
 * change into a root directory. Every other public operation checks that the channel exists first
 * and returns false, null or an empty list instead of throwing. The channel's working directory
 * and currPath are shared state: changeDir updates both, list falls back to currPath when given no
 * path, and uploads change directory before writing a relative file name.
 */
package com.zenronix.fsc.settle.utils;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StringUtils;

public class SftpClient{

	private transient Logger logger = LoggerFactory.getLogger(getClass());
	private String keyFile;
	private Session session;
	/**
	 * Last directory entered by changeDir, kept with a trailing slash so names can be appended
	 * directly; list uses it when called without a path.
	 */
	private String currPath = "/";
	/**
	 * Milliseconds allowed for both the session and the channel to connect; only connect reads it,
	 * so it must be set before connecting.
	 */
	private int timeout = 30000;
	private ChannelSftp sftp;
	
	private static final char CURR_PATH_CHAR = '/';
	private static final char TRANS_PATH_CHAR = '\\';

	public SftpClient()
	{
	}

	/**
	 * Private key file to load into JSch; connect fails early if this path does not exist.
	 */
	public SftpClient(String keyFileName)
	{
		keyFile = keyFileName;
	}

	/**
	 * Returns true only when the session, the sftp channel and the optional change into rootPath
	 * all succeed; any exception is logged and turned into false after closing whatever was
	 * opened.
	 */
	public boolean connect(String host, int port, String username, String password, String rootPath)
	{
		JSch jsch = new JSch();
		try
		{
			logger.info("--SFTP Client,try to connnect server {} {},userName:{}", host, port, username);

			if (keyFile != null)
			{
				File f = new File(keyFile);
				if (!f.exists())
				{
					logger.error("--SFTP Client,Key file [" + keyFile + "]not found");
					return false;
				}
				jsch.addIdentity(keyFile);
			}

			// Host keys come from ~/.ssh/known_hosts when that file exists; with
			// StrictHostKeyChecking set to yes below, JSch rejects at session.connect any host
			// whose key it does not know.
			File knownHosts = new File(System.getProperty("user.home"), ".ssh" + File.separator + "known_hosts");
			if (knownHosts.isFile())
			{
				jsch.setKnownHosts(knownHosts.getAbsolutePath());
			}

			session = jsch.getSession(username, host, port);
			// The password is optional so key-only logins work when a key file was given.
			if (password != null) session.setPassword(password);

			Properties config = new Properties();
			config.put("StrictHostKeyChecking", "yes");
			session.setConfig(config);
			session.connect(timeout);
			logger.info("--SFTP Client,Session is connected!");

			Channel channel = session.openChannel("sftp");
			channel.connect(timeout);
			logger.info("--SFTP Client,channel is connected successful,sftp is ready!");

			sftp = (ChannelSftp) channel;
			if(StringUtils.hasText(rootPath)){
				// A bad root path counts as a failed connection: the session is closed and sftp
				// cleared so later calls see the client as not ready.
				if (!this.changeDir(rootPath))
				{
					disconnect();
					sftp = null;
					return false;
				}
			}

			return true;
		} catch (Exception e)
		{
			logger.error("--SFTP Client, access sftp server error," + e.getMessage(), e);
			disconnect();
			return false;
		}
	}

	/**
	 * Closes the channel before the session, checking each for null and connection state, so it
	 * also works when either was never opened.
	 */
	private void disconnect()
	{
		if (sftp != null && sftp.isConnected()) sftp.disconnect();
		if (session != null && session.isConnected()) session.disconnect();
		logger.info("--SFTP Client,sftp closed!");
	}

	/**
	 * Records the new directory with a trailing slash, e.g. "/data/in" becomes "/data/in/"; a
	 * blank path reports success without changing anything, and a failed cd leaves currPath as it
	 * was.
	 */
	private boolean changeDir(String path)
	{
		if (sftp == null)
		{
			logger.info("--SFTP Client,operation is failed,sftp is not ready yet");
			return false;
		}
		if (!StringUtils.hasText(path))
		{
			return true;
		}
		
		try
		{
			sftp.cd(path);
			if (path.charAt(path.length() - 1) != CURR_PATH_CHAR)
			{
				path = path + CURR_PATH_CHAR;
			}
			currPath = path;
			return true;
		} catch (SftpException e)
		{
			logger.error("--SFTP Client,CD " + path + " commond failed," + e.getMessage(), e);
			return false;
		}
	}

	/**
	 * Lists bare file names, without directories or path prefix, matching pattern under path.
	 */
	public List<String> list(String path, String pattern)
	{
		return list(path, pattern, false, true, false);
	}

	/**
	 * Builds the ls argument by joining path and pattern, e.g. path "/in" and pattern "a_*.txt"
	 * give "/in/a_*.txt". Failures are logged and return whatever was collected, normally an empty
	 * list, so callers cannot tell an error from no matches.
	 */
	public List<String> list(String path, String pattern, boolean includeDirectory, boolean includeFile, boolean withFullPath)
	{
		List<String> files = new ArrayList<String>();
		if (sftp == null)
		{
			logger.info("--SFTP Client,operation is failed,sftp is not ready yet");
			return files;
		}
		
		StringBuilder cmd = new StringBuilder();
		if (!StringUtils.hasText(path))
		{
			path = currPath;
		} else if (path.charAt(path.length() - 1) != CURR_PATH_CHAR)
		{
			path = path + CURR_PATH_CHAR;
		}
		
		cmd.append(path);
		if (StringUtils.hasText(pattern))
		{
			cmd.append(pattern);
		}
		
		Vector<?> ls = null;
		try
		{
			String cmdText = cmd.toString();
			logger.info("--SFTP Client,ls cmd [" + cmdText + "]");

			ls = sftp.ls(cmdText);
			for(Object l : ls){
				ChannelSftp.LsEntry e = (ChannelSftp.LsEntry)l;
				// includeFile skips directories, includeDirectory skips plain files
				if ((includeFile && e.getAttrs().isDir()) || (includeDirectory && !e.getAttrs().isDir()))
				{
					continue;
				}
				String fileName = e.getFilename();
				if(withFullPath){
					// path already ends with '/', so the name is appended directly.
					fileName = path + fileName;
				}
				files.add(fileName);
			}
			// The logged count covers every entry ls returned, before the type filter, so it can
			// differ from files.size().
			logger.info("--SFTP Client,ls get files count=" + ls.size());
			return files;
		} catch (Exception e)
		{
			logger.error("--SFTP Client,ls ["+cmd+"] cmd failed,"+e.getMessage(),e);
			return files;
		}
	}


	/**
	 * Copies a remote file into saveLocalPath, which must already exist. Returns true both when
	 * the file is written and when it is skipped because it exists and autoOverwrite is false.
	 */
	public boolean download(String servFileName, String saveLocalPath, String saveToLocalName, boolean autoOverwrite)
	{
		if (sftp == null)
		{
			logger.info("--SFTP Client,operation is failed,sftp is not ready yet");
			return false;
		}
		
		// Without a local name, the text after the last '/' of the remote name is used, e.g.
		// "/out/r.txt" becomes "r.txt".
		if (!StringUtils.hasText(saveToLocalName))
		{
			int idx = servFileName.lastIndexOf(CURR_PATH_CHAR);
			if (idx == -1)
			{
				saveToLocalName = servFileName;
			} else
			{
				saveToLocalName = servFileName.substring(idx + 1);
			}
		}
		
		if (StringUtils.hasText(saveLocalPath))
		{
			File file = new File(saveLocalPath);
			if (!file.exists())
			{
				logger.error("--SFTP Client,download file [" + servFileName + "] failed,localPath" + saveLocalPath + " not exist");
				return false;
			}
			
			// A trailing '/' or '\' is kept as is; otherwise '/' is added before the file name.
			char sign = saveLocalPath.charAt(saveLocalPath.length()-1);
			if(sign!=CURR_PATH_CHAR && sign != TRANS_PATH_CHAR){
				saveLocalPath = saveLocalPath + CURR_PATH_CHAR;
			}
		}
		
		String fullName = saveLocalPath + saveToLocalName;
		File file = new File(fullName);
		if (!autoOverwrite && file.exists())
		{
			logger.info("--SFTP Client,download file skip,target file " + fullName + " exists.");
			return true;
		}
		
		try (FileOutputStream out = new FileOutputStream(file))
		{
			long tick = System.currentTimeMillis();
			sftp.get(servFileName, out);
			logger.info("--SFTP Client,download file [" + servFileName + "] to " + fullName + " successfully,timeCost=" + (System.currentTimeMillis() - tick));
			return true;
		} catch (Exception e)
		{
			logger.error("--SFTP Client,download file [" + servFileName + "] to [" + saveLocalPath + saveToLocalName + "] failed," + e.getMessage(), e);
			return false;
		}
	}


	/**
	 * Reads the whole remote file into memory, so its size is bounded by the heap; returns null
	 * when not ready or on any error, which is logged without the stack trace.
	 */
	public byte[] download(String servFileName)
	{
		if (sftp == null)
		{
			logger.info("--SFTP Client,operation is failed,sftp is not ready yet");
			return null;
		}
		InputStream is = null;
		try
		{
			long tick = System.currentTimeMillis();
			is = sftp.get(servFileName);
			
			byte[] fileData = IOUtils.toByteArray(is);
			
			logger.info("--SFTP Client,download file [{}] to buffer successfully,fileSize={},timeCost={}",servFileName,fileData.length,(System.currentTimeMillis() - tick));
			return fileData;
		} catch (Exception e)
		{
			logger.error("--SFTP Client,download file [{}] failed,{}",servFileName,e.getMessage());
			return null;
		} finally
		{
			// Runs after success and failure alike; closeQuietly ignores the null left when get
			// threw.
			IOUtils.closeQuietly(is);
		}
	}


	/**
	 * Changes into servPath first, which also moves currPath, then writes servFileName relative to
	 * that directory; fullName only feeds the log messages.
	 */
	private boolean upload(String servPath, String servFileName, InputStream input)
	{
		
		if (sftp == null)
		{
			logger.info("--SFTP Client,operation is failed,sftp is not ready yet");
			return false;
		}
		if (!changeDir(servPath))
		{
			return false;
		}
		
		if (servPath.charAt(servPath.length() - 1) != CURR_PATH_CHAR)
		{
			servPath = servPath + CURR_PATH_CHAR;
		}

		String fullName = servPath + servFileName;
		try
		{
			sftp.put(input, servFileName);
			logger.info("--SFTP Client,upload to servfile [{}] successfully",fullName);
			return true;
		} catch (SftpException e)
		{
			logger.error("--SFTP Client,upload to servfile [{}] failed,{}",fullName,e.getMessage());
			return false;
		}
	}
	
	/**
	 * Checks that the local file exists and is not a directory, then streams it to servPath
	 * through the private upload.
	 */
	public boolean upload(String localFileName, String servPath, String servFileName){
		if (sftp == null)
		{
			logger.info("--SFTP Client,operation is failed,sftp is not ready yet");
			return false;
		}
		if (!StringUtils.hasText(localFileName))
		{
			logger.error("--SFTP Client,not found upload file name.");
			return false;
		}
		File file = new File(localFileName);
		if (!file.exists())
		{
			logger.error("--SFTP Client,upload file [{}] failed,local file not found.",localFileName);
			return false;
		}
		
		if (file.isDirectory())
		{
			logger.error("--SFTP Client,upload file name is a directory");
			return false;
		}
		
		// The default remote name is the text after the last '\' or, failing that, the last '/',
		// e.g. C:\x\f.txt and /tmp/f.txt both give f.txt; a bare name is kept whole.
		if(!StringUtils.hasText(servFileName)){
			int idx = localFileName.lastIndexOf(TRANS_PATH_CHAR);
			if(idx==-1){
				idx = localFileName.lastIndexOf(CURR_PATH_CHAR);
			}
			if(idx==-1){
				idx = 0;
			}else{
				idx++;
			}
			servFileName = localFileName.substring(idx);
		}

		FileInputStream fs = null;
		try
		{
			fs = new FileInputStream(file);
			return this.upload(servPath,servFileName, fs);
		} catch (Exception e)
		{
			logger.error("--SFTP Client,upload file Exception,",e);
			return false;
		} finally
		{
			// The local stream is closed here whatever the upload result.
			IOUtils.closeQuietly(fs);
		}
	}

	/**
	 * A relative name resolves against the channel's current directory, which connect and upload
	 * may have changed.
	 */
	public boolean deleteFile(String servFileName)
	{
		if (sftp == null)
		{
			logger.info("--SFTP Client,operation is failed,sftp is not ready yet");
			return false;
		}
		try
		{
			sftp.rm(servFileName);
			return true;
		} catch (SftpException e)
		{
			logger.error("--SFTP Client,delete remote file " + servFileName + " failed," + e.getMessage(),e);
			return false;
		}
	}

	/**
	 * Only tests that a channel object exists, not that the connection is still open.
	 */
	private boolean isReady()
	{
		return sftp!=null;
	}

	public int getTimeout()
	{
		return timeout;
	}

	public void setTimeout(int timeout)
	{
		this.timeout = timeout;
	}
	
	/**
	 * Connects, lists files matching a pattern in the root directory through the default list,
	 * prints them and disconnects.
	 */
	public static void main(String[] args)
	{
		SftpClient ftp = new SftpClient();
		ftp.connect("203.0.113.10", 22, "sftpuser", "<password>", "/var/ftp/ftptest/downLoad");
		if(ftp.isReady()){
			List<String> fs = ftp.list("", "pab_505036_20170810_*.txt");
			
			System.out.println(fs.size() + "===" + fs);
		}
		ftp.disconnect();
	}

}
