/*
 * Builds SOAP requests for friendship operations. Each public method asks a private factory for a
 * RequestProcessor and passes it, with an operation label, to the inherited executeAsyncRequest.
 * Every processor is an anonymous class that captures the caller's arguments and implements three
 * hooks. getSoapEnvelope builds an envelope whose body is one SoapObject named after the operation
 * in the service namespace; processResult turns the raw reply into the callback's value; and
 * getCallback returns the caller's Response. Operations typed Void ignore the reply and yield a
 * placeholder Object, while the others read one named property through getResult or, for
 * membership status, parse it by hand.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.friendservice.FriendDetail;
import com.dratarel.wsmodule.models.friendservice.FriendsMembershipStatus;
import com.dratarel.wsmodule.models.friendservice.InputFriendSettings;
import com.dratarel.wsmodule.models.friendservice.OutputFriendSettings;
import com.dratarel.wsmodule.models.friendservice.SearchedFriends;

class FriendService extends ServiceManager {

    /**
     * Ties this manager to the FRIEND_SERVICE entry. createEnvelope, getResult,
     * executeAsyncRequest and the context field used for the language fallback are all inherited
     * from ServiceManager.
     */
    public FriendService(Context context) {
        super(context, ServicesConstant.FRIEND_SERVICE);
    }

    /**
     * The userId is captured by the processor and written into the request only when
     * getSoapEnvelope runs. It is not checked here, so a null id reaches the PropertyInfo
     * unchanged.
     */
    public void acceptFriendship(Integer userId, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = acceptFriendshipProcessor(userId,
                response);
        // The label passed with the processor is the same string as the SOAP operation the
        // processor builds; keep the two in step when renaming an operation.
        executeAsyncRequest(request, "acceptFriendship");
    }

    /**
     * Takes no input besides the callback; the reply's friendSettings element is read into
     * OutputFriendSettings by loadFriendSettingsProcessor.
     */
    public void loadFriendSettings(Response<OutputFriendSettings> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, OutputFriendSettings> request = loadFriendSettingsProcessor(
                response);
        executeAsyncRequest(request, "loadFriendSettings");
    }

    /**
     * Captures userId and callback as finals for the anonymous class; nothing is built until
     * getSoapEnvelope is called on the returned processor.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> acceptFriendshipProcessor(final Integer userId,
                                                                                                final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply body is never read, so a new Object is returned as a non-null
                // placeholder for the Void result.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                // createEnvelope is called on each invocation, so every call to getSoapEnvelope
                // starts from its own envelope.
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                org.ksoap2.serialization.SoapObject acceptFriendship = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        "acceptFriendship"
                );
                envelope.setOutputSoapObject(acceptFriendship);

                // Each argument element uses an empty namespace, so it is written unqualified
                // under the operation element, and INTEGER_CLASS marks the value as an integer;
                // the other integer parameters in this class follow the same pattern.
                org.ksoap2.serialization.PropertyInfo acceptFriendship_userId = new org.ksoap2.serialization.PropertyInfo();
                acceptFriendship_userId.namespace = "";
                acceptFriendship_userId.name = "userId";
                acceptFriendship_userId.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                acceptFriendship_userId.setValue(userId);
                acceptFriendship.addProperty(acceptFriendship_userId);
                // bodyOut is given the same SoapObject just passed to setOutputSoapObject, so the
                // body is exactly the acceptFriendship element with its single userId child.
                envelope.bodyOut = acceptFriendship;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Same request shape as acceptFriendship, a single integer userId element, but under the
     * blockFriendship operation.
     */
    public void blockFriendship(Integer userId, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = blockFriendshipProcessor(userId, response);
        executeAsyncRequest(request, "blockFriendship");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> blockFriendshipProcessor(final Integer userId,
                                                                                               final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                org.ksoap2.serialization.SoapObject blockFriendship = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        "blockFriendship"
                );
                envelope.setOutputSoapObject(blockFriendship);

                org.ksoap2.serialization.PropertyInfo blockFriendship_userId = new org.ksoap2.serialization.PropertyInfo();
                blockFriendship_userId.namespace = "";
                blockFriendship_userId.name = "userId";
                blockFriendship_userId.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                blockFriendship_userId.setValue(userId);
                blockFriendship.addProperty(blockFriendship_userId);
                envelope.bodyOut = blockFriendship;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Shared by getFriendDetail, which passes a null language, and getFriendDetailInLanguage,
     * which passes the caller's. Both send the getFriendDetail operation with userId followed by
     * language.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, FriendDetail> getFriendDetailProcessor(Integer userId,
                                                                                                       final String language, final Response<FriendDetail> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, FriendDetail>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // getResult receives the target class FriendDetail, the raw reply and the property
                // name user, so the detail is taken from the user element of the response.
                return getResult(FriendDetail.class, result, "user", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                org.ksoap2.serialization.SoapObject getFriendDetail = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        "getFriendDetail"
                );
                envelope.setOutputSoapObject(getFriendDetail);

                org.ksoap2.serialization.PropertyInfo getFriendDetail_userId = new org.ksoap2.serialization.PropertyInfo();
                getFriendDetail_userId.namespace = "";
                getFriendDetail_userId.name = "userId";
                getFriendDetail_userId.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                getFriendDetail_userId.setValue(userId);
                getFriendDetail.addProperty(getFriendDetail_userId);

                org.ksoap2.serialization.PropertyInfo getFriendDetail_language = new org.ksoap2.serialization.PropertyInfo();
                getFriendDetail_language.namespace = "";
                getFriendDetail_language.name = "language";
                getFriendDetail_language.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // The fallback is resolved when the envelope is built, not when the request is
                // queued. A null language becomes DeviceInfo.getLanguageAlpha2(context), and any
                // non-null value is sent unchanged.
                getFriendDetail_language.setValue((language == null ?
                        DeviceInfo.getLanguageAlpha2(context) :
                        language));
                getFriendDetail.addProperty(getFriendDetail_language);
                envelope.bodyOut = getFriendDetail;
                return envelope;
            }

            @Override
            public Response<FriendDetail> getCallback() {
                return callback;
            }
        };
    }

    /**
     * A single integer userId element under the declineFriendship operation; the reply is
     * discarded.
     */
    public void declineFriendship(Integer userId, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = declineFriendshipProcessor(userId,
                response);
        executeAsyncRequest(request, "declineFriendship");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> declineFriendshipProcessor(final Integer userId,
                                                                                                 final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                org.ksoap2.serialization.SoapObject declineFriendship = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        "declineFriendship"
                );
                envelope.setOutputSoapObject(declineFriendship);

                org.ksoap2.serialization.PropertyInfo declineFriendship_userId = new org.ksoap2.serialization.PropertyInfo();
                declineFriendship_userId.namespace = "";
                declineFriendship_userId.name = "userId";
                declineFriendship_userId.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                declineFriendship_userId.setValue(userId);
                declineFriendship.addProperty(declineFriendship_userId);
                envelope.bodyOut = declineFriendship;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Leaves language null, so the device fallback applied when the envelope is built decides the
     * language.
     */
    public void getFriendDetail(Integer userId, Response<FriendDetail> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, FriendDetail> request = getFriendDetailProcessor(userId,
                null, response);
        executeAsyncRequest(request, "getFriendDetail");
    }

    /**
     * Unlike the userId operations, this one sends a complex object: the settings instance becomes
     * a friendSettings child element through the class mapping registered below.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> saveFriendSettingsProcessor(
            final InputFriendSettings settings, final Response<Void> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                InputFriendSettings model = settings;

                String serviceNameSpace = "";

                // addMapping ties the element name friendSettings, with an empty namespace, to
                // InputFriendSettings, so the ksoap2 serializer can write the settings object as a
                // complex type.
                envelope.addMapping(serviceNameSpace, "friendSettings", InputFriendSettings.class);
                org.ksoap2.serialization.SoapObject saveFriendSettings = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        "saveFriendSettings"
                );
                envelope.setOutputSoapObject(saveFriendSettings);

                org.ksoap2.serialization.PropertyInfo saveFriendSettings_friendSettings = new org.ksoap2.serialization.PropertyInfo();
                saveFriendSettings_friendSettings.namespace = "";
                saveFriendSettings_friendSettings.name = "friendSettings";
                // Typed with the class itself rather than a primitive type constant, matching the
                // mapping registered above on the same name and namespace.
                saveFriendSettings_friendSettings.type = InputFriendSettings.class;
                saveFriendSettings_friendSettings.setValue(model);
                saveFriendSettings.addProperty(saveFriendSettings_friendSettings);
                envelope.bodyOut = saveFriendSettings;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return response;
            }
        };
    }

    /**
     * The settings object is captured by reference, not copied, and is read only when the envelope
     * is built.
     */
    public void saveFriendSettings(InputFriendSettings settings, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = saveFriendSettingsProcessor(settings,
                response);
        executeAsyncRequest(request, "saveFriendSettings");
    }

    /**
     * Gets its processor from requestFriendshipProcessor further down; the request carries a
     * single integer userId element.
     */
    public void requestFriendship(Integer userId, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = requestFriendshipProcessor(userId,
                response);
        executeAsyncRequest(request, "requestFriendship");
    }

    /**
     * The paging parameters are sent as two integer elements, offset first and then limit, with no
     * range or null checks in this class.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends> getMyFriendsProcessor(
            final Integer offset, final Integer limit, final Response<SearchedFriends> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Same mapping as searchFriendProcessor: the reply's friends property is read into
                // SearchedFriends.
                return getResult(SearchedFriends.class, result, "friends", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                org.ksoap2.serialization.SoapObject getMyFriends = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        "getMyFriends");
                envelope.setOutputSoapObject(getMyFriends);

                org.ksoap2.serialization.PropertyInfo getMyFriends_offset = new org.ksoap2.serialization.PropertyInfo();
                getMyFriends_offset.namespace = "";
                getMyFriends_offset.name = "offset";
                getMyFriends_offset.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                getMyFriends_offset.setValue(offset);
                getMyFriends.addProperty(getMyFriends_offset);

                org.ksoap2.serialization.PropertyInfo getMyFriends_limit = new org.ksoap2.serialization.PropertyInfo();
                getMyFriends_limit.namespace = "";
                getMyFriends_limit.name = "limit";
                getMyFriends_limit.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                getMyFriends_limit.setValue(limit);
                getMyFriends.addProperty(getMyFriends_limit);
                envelope.bodyOut = getMyFriends;
                return envelope;
            }

            @Override
            public Response<SearchedFriends> getCallback() {
                return response;
            }
        };
    }

    /**
     * For example, offset 20 and limit 10 produce a getMyFriends body with an offset element of 20
     * followed by a limit element of 10.
     */
    public void getMyFriends(Integer offset, Integer limit, Response<SearchedFriends> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends> request = getMyFriendsProcessor(offset,
                limit, response);
        executeAsyncRequest(request, "getMyFriends");
    }

    /**
     * A single integer userId element under the quitFriendship operation; like the other Void
     * operations, it yields only a placeholder result.
     */
    public void quitFriendship(Integer userId, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = quitFriendshipProcessor(userId,
                response);
        executeAsyncRequest(request, "quitFriendship");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> quitFriendshipProcessor(final Integer userId,
                                                                                              final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                org.ksoap2.serialization.SoapObject quitFriendship = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        "quitFriendship"
                );
                envelope.setOutputSoapObject(quitFriendship);

                org.ksoap2.serialization.PropertyInfo quitFriendship_userId = new org.ksoap2.serialization.PropertyInfo();
                quitFriendship_userId.namespace = "";
                quitFriendship_userId.name = "userId";
                quitFriendship_userId.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                quitFriendship_userId.setValue(userId);
                quitFriendship.addProperty(quitFriendship_userId);
                envelope.bodyOut = quitFriendship;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Uses the same processor and operation label as getFriendDetail. A non-null language
     * overrides the device fallback, and a null language makes this call identical to
     * getFriendDetail.
     */
    public void getFriendDetailInLanguage(final Integer userId, final String language,
                                          final Response<FriendDetail> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, FriendDetail> request = getFriendDetailProcessor(userId,
                language, response);
        executeAsyncRequest(request, "getFriendDetail");
    }

    /**
     * Shared by setFriendsMembershipStatus and resetFriendsMembership. A null status means a
     * query of the current status.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, FriendsMembershipStatus> setMembershipStatusProcessor(
            final FriendsMembershipStatus status, final Response<FriendsMembershipStatus> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, FriendsMembershipStatus>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result must be an SoapObject; any other type throws ClassCastException at this
                // cast.
                Object resultObject = ((org.ksoap2.serialization.SoapObject) result).getProperty("statusResponse");
                // The class must equal SoapPrimitive exactly; the primitive's text goes to
                // FriendsMembershipStatus.fromString, whose result becomes the return value.
                if (resultObject != null && resultObject.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                    resultObject = FriendsMembershipStatus.fromString(((org.ksoap2.serialization.SoapPrimitive) resultObject).toString());
                } else if (resultObject != null && resultObject instanceof FriendsMembershipStatus) {
                    // A reply already delivered as a FriendsMembershipStatus is returned
                    // unchanged.
                    resultObject = resultObject;
                } else {
                    // Any other value, null included, yields a bare Object rather than null or a
                    // status, so callers cannot assume the result is a FriendsMembershipStatus.
                    resultObject = new Object();
                }
                return resultObject;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The operation sent is "setVpFriendsMembership" (without a status "getVpFriendsMembership"), although the Java names say
                // setMembershipStatus.
                org.ksoap2.serialization.SoapObject setMembershipStatus = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        status != null ? "setVpFriendsMembership" : "getVpFriendsMembership");
                envelope.setOutputSoapObject(setMembershipStatus);

                org.ksoap2.serialization.PropertyInfo setMembershipStatus_statusRequest = new org.ksoap2.serialization.PropertyInfo();
                setMembershipStatus_statusRequest.namespace = "";
                setMembershipStatus_statusRequest.name = "statusRequest";
                setMembershipStatus_statusRequest.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // A null status is sent as SoapPrimitive.NullSkip instead of a string.
                // resetFriendsMembership depends on this.
                setMembershipStatus_statusRequest.setValue(
                        status != null ? status.toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                setMembershipStatus.addProperty(setMembershipStatus_statusRequest);
                envelope.bodyOut = setMembershipStatus;
                return envelope;
            }

            @Override
            public Response<FriendsMembershipStatus> getCallback() {
                return response;
            }
        };
    }

    public void setFriendsMembershipStatus(FriendsMembershipStatus status,
                                           Response<FriendsMembershipStatus> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, FriendsMembershipStatus> request = setMembershipStatusProcessor(
                status, response);
        // With a null status, the processor builds getVpFriendsMembership instead, the same
        // request resetFriendsMembership makes, while this label stays setVpFriendsMembership.
        executeAsyncRequest(request, "setVpFriendsMembership");
    }

    /**
     * Same processor as setFriendsMembershipStatus, but with a null status, so it asks with getVpFriendsMembership
     * and NullSkip leaves out "statusRequest".
     */
    public void resetFriendsMembership(Response<FriendsMembershipStatus> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, FriendsMembershipStatus> request = setMembershipStatusProcessor(
                null, response);
        // This label matches the operation the processor chooses for a null status.
        executeAsyncRequest(request, "getVpFriendsMembership");
    }

    /**
     * Shared by searchFriend and searchAllFriends. The body has search, offset and limit in that
     * order, except that a null search is skipped.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends> searchFriendProcessor(
            final String search,
            final Integer offset, final Integer limit, final Response<SearchedFriends> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return getResult(SearchedFriends.class, result, "friends", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                org.ksoap2.serialization.SoapObject searchFriend = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        "searchFriend");
                envelope.setOutputSoapObject(searchFriend);

                org.ksoap2.serialization.PropertyInfo searchFriend_search = new org.ksoap2.serialization.PropertyInfo();
                searchFriend_search.namespace = "";
                searchFriend_search.name = "search";
                searchFriend_search.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // A null search becomes SoapPrimitive.NullSkip; searchAllFriends relies on this.
                searchFriend_search.setValue((search == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : search));
                searchFriend.addProperty(searchFriend_search);

                org.ksoap2.serialization.PropertyInfo searchFriend_offset = new org.ksoap2.serialization.PropertyInfo();
                searchFriend_offset.namespace = "";
                searchFriend_offset.name = "offset";
                searchFriend_offset.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // Offset and limit follow the same unchecked integer pattern as getMyFriends.
                searchFriend_offset.setValue(offset);
                searchFriend.addProperty(searchFriend_offset);

                org.ksoap2.serialization.PropertyInfo searchFriend_limit = new org.ksoap2.serialization.PropertyInfo();
                searchFriend_limit.namespace = "";
                searchFriend_limit.name = "limit";
                searchFriend_limit.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                searchFriend_limit.setValue(limit);
                searchFriend.addProperty(searchFriend_limit);
                envelope.bodyOut = searchFriend;
                return envelope;
            }

            @Override
            public Response<SearchedFriends> getCallback() {
                return response;
            }
        };
    }

    /**
     * Passing null as search produces exactly the request searchAllFriends builds.
     */
    public void searchFriend(String search, Integer offset, Integer limit,
                             Response<SearchedFriends> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends> request = searchFriendProcessor(search,
                offset, limit, response);
        executeAsyncRequest(request, "searchFriend");
    }

    /**
     * Same one-element userId shape as acceptFriendshipProcessor, but under the requestFriendship
     * operation.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> requestFriendshipProcessor(
            final Integer userId, final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                org.ksoap2.serialization.SoapObject requestFriendship = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        "requestFriendship"
                );
                envelope.setOutputSoapObject(requestFriendship);

                org.ksoap2.serialization.PropertyInfo requestFriendship_userId = new org.ksoap2.serialization.PropertyInfo();
                requestFriendship_userId.namespace = "";
                requestFriendship_userId.name = "userId";
                requestFriendship_userId.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                requestFriendship_userId.setValue(userId);
                requestFriendship.addProperty(requestFriendship_userId);
                envelope.bodyOut = requestFriendship;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * The only operation here with no arguments: the body is an empty loadFriendSettings element.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, OutputFriendSettings> loadFriendSettingsProcessor(
            final Response<OutputFriendSettings> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, OutputFriendSettings>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply's friendSettings property is read into OutputFriendSettings, a
                // different class from the InputFriendSettings that saveFriendSettings sends.
                return getResult(OutputFriendSettings.class, result, "friendSettings", envelope);
            }

            @Override
            public Response<OutputFriendSettings> getCallback() {
                return response;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                org.ksoap2.serialization.SoapObject loadFriendSettings = new org.ksoap2.serialization.SoapObject("http://friend.mobile.server.example/",
                        "loadFriendSettings"
                );
                envelope.setOutputSoapObject(loadFriendSettings);
                envelope.bodyOut = loadFriendSettings;
                return envelope;
            }
        };
    }


    /**
     * For example, offset 0 and limit 50 send a searchFriend body carrying only offset 0 and limit
     * 50, because the null search becomes NullSkip.
     */
    public void searchAllFriends(Integer offset, Integer limit, Response<SearchedFriends> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends> request = searchFriendProcessor(null,
                offset, limit, response);
        executeAsyncRequest(request, "searchFriend");
    }


}
