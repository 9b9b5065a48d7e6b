/*
 * Resolves web-service endpoint URLs by id from a version-check response that lists a portal URL
 * prefix, system servlets and application web services. getEndpoint answers from the in-memory
 * result of an earlier fetch when there is one. Otherwise it builds the check URL for the stored
 * portal, tries the cached response for that URL, and only then fetches and parses the XML over
 * HTTP. A fetched result and its update level are kept in fields and cached unless the level is
 * CRITICAL, in which case lookups return null and the in-memory result is cleared.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;

import com.dratarel.wsmodule.R;
import com.dratarel.wsmodule.models.ApplicationType;
import com.dratarel.wsmodule.models.MobileApplicationWebService;
import com.dratarel.wsmodule.models.Portal;
import com.dratarel.wsmodule.models.SystemServlet;
import com.dratarel.wsmodule.models.UpdateLevel;
import com.dratarel.wsmodule.models.UpdateLevelConverter;
import com.dratarel.wsmodule.models.UpdateResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;

public class ServiceUpdater
{
	private static final String LOG_TAG = "ServiceUpdater";
	/**
	 * Query template whose bracketed placeholders getUrl replaces with the stored settings.
	 */
	private final static String SERVICE_UPDATER_SUFFIX = "?aid=[MOBILEAPPLICATION_TYPE]&v=[APPLICATION_VERSION]&p=[MOBILE_PLATFORM_TYPE]&pv=[PLATFORM_VERSION]&b=[BRAND_TYPE]";
	/**
	 * Created on the first getInstance call and kept with the Context passed then.
	 */
	private static ServiceUpdater instance;	

	private final Context mContext;

	private final ErrorHandlerLayer mErrorHandlerLayer;

	/**
	 * Set only by a successful fetch, never by a cache hit. While non-null, getEndpoint answers
	 * from it alone, so an unknown id yields null with no cache or network lookup.
	 */
	private UpdateResult mUpdateResult;

	private UpdateLevel mUpdateLevel;

	private com.tickaroo.tikxml.TikXml mTikXmlSerializer;

	/**
	 * Returns level of update, took during checkver request. 
	 * NULL if there was not succesful checkver response.
	 * @return result,
	 * NULL if there was not succesful checkver response.
	 * */
	public UpdateLevel getUpdateLevel()
	{
		return mUpdateLevel;
	}

	private ServiceUpdater(Context context)
	{
		mContext = context;
		mErrorHandlerLayer = new ErrorHandlerLayer(context);

		// With exceptionOnUnreadXml(false), response elements the models do not map are skipped
		// instead of failing the parse.
		mTikXmlSerializer = new com.tickaroo.tikxml.TikXml.Builder().exceptionOnUnreadXml(false)
				.addTypeConverter(UpdateLevel.class, new UpdateLevelConverter())
				.build();
	}

	/**
	 * Once the instance exists, the context argument of later calls is ignored.
	 */
	public static ServiceUpdater getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new ServiceUpdater(context);
		}
		return instance;
	}

	/**
	 * Clears only the static reference, so the next getInstance builds a new object with empty
	 * result and level.
	 */
	public void reset()
	{
		instance = null;
	}
	
	public String getEndpoint(String serviceId)
	{
		Object result;	
		if (mUpdateResult != null)
		{
			if (ServicesConstant.PORTAL_URL_PREFIX.serviceUpdaterId.equals(serviceId))
			{
				return mUpdateResult.getPortalURLPrefix();
			}
			else
			{
				if (isSystemServlet(serviceId))
				{
					List<SystemServlet> servlets = mUpdateResult.getSystemServlets();
					if (servlets != null && !servlets.isEmpty())
					{
						for (SystemServlet servlet : servlets)
						{
							if (serviceId.equals(servlet.getId()))
							{
								return servlet.getUrl();
							}
						}
					}
				}
				else
				{
					List<MobileApplicationWebService> services = mUpdateResult.getMobileApplicationWebServices();
					if (services != null && !services.isEmpty())
					{
						for (MobileApplicationWebService service : services)
						{
							if (serviceId.equals(service.getId()))
							{
								return service.getWsEndpoint();
							}
						}
					}
				}
			}
		}
		else
		{
			// The result is an endpoint String, an error object from ErrorHandlerLayer, or null.
			// Only a String is returned.
			result = getRequestUrl(Portal.fromString(PreferenceStore.getPortal(mContext)), serviceId);
			if (result instanceof String) 
			{
				return (String) result;
			}
		}

		return null;
	}

	/**
	 * These three ids are looked up among system servlets; every other id is looked up among
	 * application web services.
	 */
	private static boolean isSystemServlet(String serviceId)
	{
		return serviceId.equals(ServicesConstant.IMAGE_UPLOADER.serviceUpdaterId) || 
				serviceId.equals(ServicesConstant.IMAGE_DOWNLOADER_SERVICE.serviceUpdaterId) || 
				serviceId.equals(ServicesConstant.DATA_LOGGER.serviceUpdaterId);
	}

	Object getRequestUrl(Portal portal, String serviceId)
	{
		Object result;

		String requestUrl;

		try
		{
			requestUrl = getUrl(portal);

		}
		catch (NullPointerException e)
		{
			// getUrl throws this when the portal or application type is not yet stored.
			return mErrorHandlerLayer.handleException(e);
		}

		// The cache key is the full check URL, so a change of version, platform or brand misses
		// entries stored for older values.
		result = getEndpointsFromCache(serviceId, requestUrl);
		if (result == null)
		{
			result = getEndpoints(serviceId, requestUrl);
		}

		return result;
	}

	private Object getEndpointsFromCache(String serviceId, String urlForCache)
	{
		Object storedResult = null;
		try
		{
			storedResult = CacheManager.getServiceUpdate(urlForCache);

			if (storedResult instanceof UpdateResult)
			{
				return getRequestUrl((UpdateResult) storedResult, serviceId);
			}
		}
		catch (Exception e)
		{
			// Any failure while reading the cache is logged and treated as a miss, which leads to
			// a network fetch.
			Log.e("getEndpointsFromCache", e);
		}

		return null;
	}

	private Object getEndpoints(String serviceId, String requestUrl)
	{
		HttpURLConnection con = null;
		try
		{
			URL url = new URL(requestUrl);
			con = (HttpURLConnection) url.openConnection();
			con.setRequestProperty("User-Agent", "kSOAP/2.0; " + PreferenceStore.getPlatformVersion(mContext) + "; " + PreferenceStore.getBrandType(mContext) + "; " + PreferenceStore.getAppVersion(mContext));
			// A connect or read timeout raises an IOException, which the outer handler turns into
			// an error result.
			con.setConnectTimeout(15000);
			con.setReadTimeout(15000);
			ByteArrayInputStream stream = null;

			InputStream inputStream = null;
			ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
			try
			{
				inputStream = con.getInputStream();
				byte[] buffer = new byte[1024];
				int length;
				while ((length = inputStream.read(buffer)) > -1)
				{
					outputStream.write(buffer, 0, length);
				}
				outputStream.flush();
			}
			catch (IOException e)
			{
				// A read failure is logged and passed on to the outer handlers.
				Log.d(LOG_TAG, "Error reading Service Updater input stream :  " + e.getMessage());
				throw e;
			}
			finally
			{
				if (inputStream != null)
				{

					try
					{
						inputStream.close();
					}
					catch (IOException e)
					{
						e.printStackTrace();
					}
				}
			}
			
			// The whole body is buffered before parsing, so the connection's stream is already
			// closed when the parser runs.
			stream = new ByteArrayInputStream(outputStream.toByteArray());
			
			mUpdateResult = mTikXmlSerializer.read((okio.BufferedSource) new okio.Buffer().readFrom(stream), UpdateResult.class);
						
			mUpdateLevel = mUpdateResult.getUpdateLevel();
			
			// Switch application type and brand when the portal prefix belongs to the partner brand
			Retailer selectedRetailer = Retailer.fromName(PreferenceStore.getBrandType(mContext));
    		// For one partner brand whose portal prefix contains the marker, the stored
    		// application type and brand are rewritten, so URLs that getUrl builds later use the
    		// new values.
    		if (Retailer.MARKTKAUF.equals(selectedRetailer) && mUpdateResult.getPortalURLPrefix().contains("examplebrand")) {
				
				PreferenceStore.putString2(mContext, "MOBILE_APPLICATION_TYPE", ApplicationType.OVERALLMK.name());
				PreferenceStore.putString2(mContext, "BRAND_TYPE", Retailer.EDEKA.name());
				
			}
			
			if (mUpdateLevel != UpdateLevel.CRITICAL)
			{
				// cache the update result unless the update is critical
				CacheManager.putServiceUpdate(mUpdateResult, requestUrl);
			}

			StreamHelper.safeClose(stream);


			// Looking up a CRITICAL result here also clears mUpdateResult again.
			return getRequestUrl(mUpdateResult, serviceId);
		}
		catch (UnknownHostException e) {
			// An unresolvable host is reported to the handler with code 0 and no message.
			return mErrorHandlerLayer.handleError(null, e, 0);
		}
		catch (MalformedURLException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			InputStream is = null;
			try 
			{
        		byte[] buffer = new byte[4096];
				int bytesRead = 0;
				ByteArrayOutputStream ous = new ByteArrayOutputStream();
				if (con != null)
				{
					// The error body becomes the message; 401 and 503 keep their code and every
					// other status is reported as 400, e.g. a 404 becomes handleError(body, null,
					// 400).
					int responseCode = con.getResponseCode();
					is = con.getErrorStream();
					
					if (is != null)
					{
						
						while ((bytesRead = is.read(buffer)) > 0) 
		        		{
		        			ous.write(buffer, 0, bytesRead);
		        		}
	        			
	        			is.close();	
					}
					
					String responseMessage = new String(ous.toByteArray());
					
					if (responseCode == 401 || responseCode == 503) return mErrorHandlerLayer.handleError(responseMessage, null, responseCode);
					else 
						return mErrorHandlerLayer.handleError(responseMessage, null, 400);
				}
			}
			catch (IOException ioException)
			{
				ioException.printStackTrace();
			}
			finally
			{
				// close the errorstream
				if (is != null)
				{
					try
					{
						is.close();
					}
					catch (IOException e1)
					{
						e1.printStackTrace();
					}
				}
			}

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (con != null)
			{
				// Runs on every path, including the early returns from the handlers above.
				con.disconnect();
			}
		}
		
		// A malformed URL, any other exception, or an IOException with no connection ends here
		// with null.
		return null;

	}

	private String getUrl(Portal portal) throws NullPointerException
	{
		String url;

		ApplicationType appType = PreferenceStore.getApplicationType(mContext);

		// Both values come from stored settings, so this signals that setup has not been done yet.
		if (portal == null || appType == null)
		{

			throw new NullPointerException("The SDK is not initialized yet!");

		}

		String mobileApplicationType = appType.name();
		String applicationVersion = ApplicationInfo.getAppVersion(mContext);
		String mobilePlatformType = ApplicationInfo.getPlatform(mContext);
		String platformVersion = String.valueOf(ApplicationInfo.getPlatformVersion(mContext));
		String brandType = PreferenceStore.getBrandType(mContext);

		switch (portal)
		{
		// LIVE and STAGING use a separate base URL for one retailer and the default base for all
		// others.
		case LIVE:
			Retailer selectedRetailer = Retailer.fromName(PreferenceStore.getBrandType(mContext));
			 
			if (selectedRetailer == Retailer.LIDL){
				url = mContext.getResources().getString(R.string.checkver_url_external_1_golive) + SERVICE_UPDATER_SUFFIX;	
			}
			else{
				url = mContext.getResources().getString(R.string.checkver_url_golive) + SERVICE_UPDATER_SUFFIX;	
			}
			break;
		case TEST:
			url = mContext.getResources().getString(R.string.checkver_url_testing) + SERVICE_UPDATER_SUFFIX;
			break;
		case BETA:
			url = mContext.getResources().getString(R.string.checkver_url_beta) + SERVICE_UPDATER_SUFFIX;
			break;
		case INTERNAL:
			url = mContext.getResources().getString(R.string.checkver_url_internal) + SERVICE_UPDATER_SUFFIX;
			break;
		case STAGING:
			selectedRetailer = Retailer.fromName(PreferenceStore.getBrandType(mContext));
			 
			if (selectedRetailer == Retailer.LIDL){
				url = mContext.getResources().getString(R.string.checkver_url_external_1_staging) + SERVICE_UPDATER_SUFFIX;	
			}
			else{
				url = mContext.getResources().getString(R.string.checkver_url_staging) + SERVICE_UPDATER_SUFFIX;	
			}
			break;
		case CUSTOM:
			// The CUSTOM base URL is read from preferences and used as stored.
			url = PreferenceStore.getString2(mContext, "CUSTOM_URL") + SERVICE_UPDATER_SUFFIX;
			break;
		default:
			throw new IllegalArgumentException("Unknown portal name.");

		}
		
		// Values are inserted as they are, without URL encoding. If any value is null, replace
		// throws a NullPointerException, which getRequestUrl reports like a missing setup.
		url = url.replace("[MOBILEAPPLICATION_TYPE]", mobileApplicationType);
		url = url.replace("[APPLICATION_VERSION]", applicationVersion);
		url = url.replace("[MOBILE_PLATFORM_TYPE]", mobilePlatformType);
		url = url.replace("[PLATFORM_VERSION]", platformVersion);
		url = url.replace("[BRAND_TYPE]", brandType);
		

		return url;
	}

	private String getRequestUrl(UpdateResult updateResult, String serviceId)
	{
		// Clearing mUpdateResult makes the next getEndpoint go back through the portal, and since
		// CRITICAL results are never cached, through a new request.
		if (updateResult.getUpdateLevel() == UpdateLevel.CRITICAL)
		{
			mUpdateResult = null;
			return null;
		}

		// The prefix id is checked first, so a servlet or service sharing that id is never
		// returned.
		if (ServicesConstant.PORTAL_URL_PREFIX.serviceUpdaterId.equals(serviceId))
		{
			return updateResult.getPortalURLPrefix();
		}
		else
		{
			if (isSystemServlet(serviceId))
			{

				List<SystemServlet> servlets = updateResult.getSystemServlets();
				if (servlets != null && !servlets.isEmpty())
				{
					for (SystemServlet servlet : servlets)
					{
						if (serviceId.equals(servlet.getId()))
						{
							return servlet.getUrl();
						}
					}
				}

			}
			else
			{
				List<com.dratarel.wsmodule.models.MobileApplicationWebService> services = updateResult.getMobileApplicationWebServices();
				if (services != null && !services.isEmpty())
				{
					for (MobileApplicationWebService service : services)
					{
						if (serviceId.equals(service.getId()))
						{
							return service.getWsEndpoint();
						}
					}
				}
			}
		}

		return null;
	}
}
