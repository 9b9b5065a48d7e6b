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

/**
 * Client for the friend operations. Each public method builds a RequestProcessor and passes it to
 * executeAsyncRequest, so results reach callers only through the Response callback. These methods
 * return void.
 */
class FriendService extends ServiceManager {

    public FriendService(Context context) {
        // Every request built below goes through the ServiceManager set up for FRIEND_SERVICE.
        super(context, ServicesConstant.FRIEND_SERVICE);
    }

    public void acceptFriendship(Integer userId, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = acceptFriendshipProcessor(userId,
                response);
        // The label passed to executeAsyncRequest matches the operation name written into the
        // envelope. Rename both together.
        executeAsyncRequest(request, "acceptFriendship");
    }

    public void loadFriendSettings(Response<OutputFriendSettings> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, OutputFriendSettings> request = loadFriendSettingsProcessor(
                response);
        executeAsyncRequest(request, "loadFriendSettings");
    }

    /**
     * Builds the acceptFriendship request. It carries one argument, the target user's id.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> acceptFriendshipProcessor(final Integer userId,
                                                                                                final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The response body is not read for this operation. A fresh Object stands in as
                // the result, so the callback gets no parsed data.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                f.d.e.o acceptFriendship = new f.d.e.o("http://friend.mobile.server.example/",
                        "acceptFriendship"
                );
                envelope.setOutputSoapObject(acceptFriendship);

                // The single argument is named "userId" and typed INTEGER_CLASS. The Integer is
                // passed through unchanged, including a null.
                f.d.e.n acceptFriendship_userId = new f.d.e.n();
                acceptFriendship_userId.b = "";
                acceptFriendship_userId.a = "userId";
                acceptFriendship_userId.e = f.d.e.n.INTEGER_CLASS;
                acceptFriendship_userId.b(userId);
                acceptFriendship.a(acceptFriendship_userId);
                envelope.bodyOut = acceptFriendship;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    public void blockFriendship(Integer userId, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = blockFriendshipProcessor(userId, response);
        executeAsyncRequest(request, "blockFriendship");
    }

    /**
     * Same shape as acceptFriendshipProcessor, differing only in the operation name
     * "blockFriendship".
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> blockFriendshipProcessor(final Integer userId,
                                                                                               final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // No body is parsed; a placeholder Object is the result.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                f.d.e.o blockFriendship = new f.d.e.o("http://friend.mobile.server.example/",
                        "blockFriendship"
                );
                envelope.setOutputSoapObject(blockFriendship);

                f.d.e.n blockFriendship_userId = new f.d.e.n();
                blockFriendship_userId.b = "";
                blockFriendship_userId.a = "userId";
                blockFriendship_userId.e = f.d.e.n.INTEGER_CLASS;
                blockFriendship_userId.b(userId);
                blockFriendship.a(blockFriendship_userId);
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
     * Builds getFriendDetail. The language may be null, in which case the device language is sent.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, FriendDetail> getFriendDetailProcessor(Integer userId,
                                                                                                       final String language, final Response<FriendDetail> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, FriendDetail>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {

                // The detail is read from the "user" element of the response into a FriendDetail.
                return getResult(FriendDetail.class, result, "user", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                f.d.e.o getFriendDetail = new f.d.e.o("http://friend.mobile.server.example/",
                        "getFriendDetail"
                );
                envelope.setOutputSoapObject(getFriendDetail);

                f.d.e.n getFriendDetail_userId = new f.d.e.n();
                getFriendDetail_userId.b = "";
                getFriendDetail_userId.a = "userId";
                getFriendDetail_userId.e = f.d.e.n.INTEGER_CLASS;
                getFriendDetail_userId.b(userId);
                getFriendDetail.a(getFriendDetail_userId);

                f.d.e.n getFriendDetail_language = new f.d.e.n();
                getFriendDetail_language.b = "";
                getFriendDetail_language.a = "language";
                getFriendDetail_language.e = f.d.e.n.STRING_CLASS;
                // A null language falls back to DeviceInfo.getLanguageAlpha2(context).
                // getFriendDetail always passes null, so it always takes this path.
                getFriendDetail_language.b((language == null ?
                        DeviceInfo.getLanguageAlpha2(context) :
                        (Object) language));
                getFriendDetail.a(getFriendDetail_language);
                envelope.bodyOut = getFriendDetail;
                return envelope;
            }

            @Override
            public Response<FriendDetail> getCallback() {
                return callback;
            }
        };
    }

    public void declineFriendship(Integer userId, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = declineFriendshipProcessor(userId,
                response);
        executeAsyncRequest(request, "declineFriendship");
    }

    /**
     * Same shape as the other userId-only requests, with the operation "declineFriendship".
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> declineFriendshipProcessor(final Integer userId,
                                                                                                 final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // No body is parsed; a placeholder Object is the result.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                f.d.e.o declineFriendship = new f.d.e.o("http://friend.mobile.server.example/",
                        "declineFriendship"
                );
                envelope.setOutputSoapObject(declineFriendship);

                f.d.e.n declineFriendship_userId = new f.d.e.n();
                declineFriendship_userId.b = "";
                declineFriendship_userId.a = "userId";
                declineFriendship_userId.e = f.d.e.n.INTEGER_CLASS;
                declineFriendship_userId.b(userId);
                declineFriendship.a(declineFriendship_userId);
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
     * Same as getFriendDetailInLanguage with a null language, so the device language is sent.
     */
    public void getFriendDetail(Integer userId, Response<FriendDetail> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, FriendDetail> request = getFriendDetailProcessor(userId,
                null, response);
        executeAsyncRequest(request, "getFriendDetail");
    }

    /**
     * Builds saveFriendSettings, which sends the whole InputFriendSettings object as one argument.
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

                // The envelope mapping and the argument below both use the name "friendSettings"
                // for InputFriendSettings. Keep the two names equal when changing either one.
                envelope.addMapping(serviceNameSpace, "friendSettings", InputFriendSettings.class);
                f.d.e.o saveFriendSettings = new f.d.e.o("http://friend.mobile.server.example/",
                        "saveFriendSettings"
                );
                envelope.setOutputSoapObject(saveFriendSettings);

                f.d.e.n saveFriendSettings_friendSettings = new f.d.e.n();
                saveFriendSettings_friendSettings.b = "";
                saveFriendSettings_friendSettings.a = "friendSettings";
                saveFriendSettings_friendSettings.e = InputFriendSettings.class;
                // The settings object is passed as given; a null is not replaced here.
                saveFriendSettings_friendSettings.b(model);
                saveFriendSettings.a(saveFriendSettings_friendSettings);
                envelope.bodyOut = saveFriendSettings;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return response;
            }
        };
    }

    public void saveFriendSettings(InputFriendSettings settings, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = saveFriendSettingsProcessor(settings,
                response);
        executeAsyncRequest(request, "saveFriendSettings");
    }

    public void requestFriendship(Integer userId, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = requestFriendshipProcessor(userId,
                response);
        executeAsyncRequest(request, "requestFriendship");
    }

    /**
     * Builds getMyFriends for paging. Offset and limit are sent as given, with no defaults or
     * bounds applied here.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends> getMyFriendsProcessor(
            final Integer offset, final Integer limit, final Response<SearchedFriends> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Reads the "friends" element into SearchedFriends. searchFriendProcessor uses the
                // same key and type, so both lists share one parsing path.
                return getResult(SearchedFriends.class, result, "friends", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                f.d.e.o getMyFriends = new f.d.e.o("http://friend.mobile.server.example/",
                        "getMyFriends");
                envelope.setOutputSoapObject(getMyFriends);

                f.d.e.n getMyFriends_offset = new f.d.e.n();
                getMyFriends_offset.b = "";
                getMyFriends_offset.a = "offset";
                getMyFriends_offset.e = f.d.e.n.INTEGER_CLASS;
                getMyFriends_offset.b(offset);
                getMyFriends.a(getMyFriends_offset);

                f.d.e.n getMyFriends_limit = new f.d.e.n();
                getMyFriends_limit.b = "";
                getMyFriends_limit.a = "limit";
                getMyFriends_limit.e = f.d.e.n.INTEGER_CLASS;
                getMyFriends_limit.b(limit);
                getMyFriends.a(getMyFriends_limit);
                envelope.bodyOut = getMyFriends;
                return envelope;
            }

            @Override
            public Response<SearchedFriends> getCallback() {
                return response;
            }
        };
    }

    public void getMyFriends(Integer offset, Integer limit, Response<SearchedFriends> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends> request = getMyFriendsProcessor(offset,
                limit, response);
        executeAsyncRequest(request, "getMyFriends");
    }

    public void quitFriendship(Integer userId, Response<Void> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = quitFriendshipProcessor(userId,
                response);
        executeAsyncRequest(request, "quitFriendship");
    }

    /**
     * Same shape as the other userId-only requests, with the operation "quitFriendship".
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> quitFriendshipProcessor(final Integer userId,
                                                                                              final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // No body is parsed; a placeholder Object is the result.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                f.d.e.o quitFriendship = new f.d.e.o("http://friend.mobile.server.example/",
                        "quitFriendship"
                );
                envelope.setOutputSoapObject(quitFriendship);

                f.d.e.n quitFriendship_userId = new f.d.e.n();
                quitFriendship_userId.b = "";
                quitFriendship_userId.a = "userId";
                quitFriendship_userId.e = f.d.e.n.INTEGER_CLASS;
                quitFriendship_userId.b(userId);
                quitFriendship.a(quitFriendship_userId);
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
     * Lets the caller choose the language. A null language still falls back to the device
     * language.
     */
    public void getFriendDetailInLanguage(final Integer userId, final String language,
                                          final Response<FriendDetail> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, FriendDetail> request = getFriendDetailProcessor(userId,
                language, response);
        // Uses the same "getFriendDetail" label as getFriendDetail; only the language argument
        // differs.
        executeAsyncRequest(request, "getFriendDetail");
    }

    /**
     * Shared by setFriendsMembershipStatus and resetFriendsMembership. A null status means a
     * reset.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, FriendsMembershipStatus> setMembershipStatusProcessor(
            final FriendsMembershipStatus status, final Response<FriendsMembershipStatus> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, FriendsMembershipStatus>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result must be an f.d.e.o; any other type throws ClassCastException at this
                // cast.
                Object resultObject = ((f.d.e.o) result).e("statusResponse");
                if (resultObject != null && resultObject.getClass().equals(f.d.e.p.class)) {
                    // A text value is turned into the enum through
                    // FriendsMembershipStatus.fromString.
                    resultObject = FriendsMembershipStatus.fromString(((f.d.e.p) resultObject).toString());
                } else if (resultObject != null && resultObject instanceof FriendsMembershipStatus) {
                    resultObject = resultObject;
                } else {
                    // A missing statusResponse, or one of another type, yields a plain Object
                    // rather than a FriendsMembershipStatus.
                    resultObject = new Object();
                }
                return resultObject;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                // The operation sent is "setVpFriendsMembership", although the Java names say
                // setMembershipStatus.
                f.d.e.o setMembershipStatus = new f.d.e.o("http://friend.mobile.server.example/",
                        "setVpFriendsMembership");
                envelope.setOutputSoapObject(setMembershipStatus);

                f.d.e.n setMembershipStatus_statusRequest = new f.d.e.n();
                setMembershipStatus_statusRequest.b = "";
                setMembershipStatus_statusRequest.a = "statusRequest";
                setMembershipStatus_statusRequest.e = f.d.e.n.STRING_CLASS;
                // A null status is sent as f.d.e.p.NullSkip instead of a string.
                // resetFriendsMembership depends on this.
                setMembershipStatus_statusRequest.b(
                        status != null ? status.toString() : (Object) f.d.e.p.NullSkip);
                setMembershipStatus.a(setMembershipStatus_statusRequest);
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
        executeAsyncRequest(request, "setVpFriendsMembership");
    }

    /**
     * Same operation as setFriendsMembershipStatus, but with a null status, so NullSkip goes out
     * as "statusRequest".
     */
    public void resetFriendsMembership(Response<FriendsMembershipStatus> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, FriendsMembershipStatus> request = setMembershipStatusProcessor(
                null, response);
        executeAsyncRequest(request, "setVpFriendsMembership");
    }

    /**
     * Builds searchFriend. A null search is allowed and is sent as NullSkip; offset and limit are
     * passed unchanged.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends> searchFriendProcessor(
            final String search,
            final Integer offset, final Integer limit, final Response<SearchedFriends> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Parsed exactly like getMyFriends: the "friends" element into SearchedFriends.
                return getResult(SearchedFriends.class, result, "friends", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                f.d.e.o searchFriend = new f.d.e.o("http://friend.mobile.server.example/",
                        "searchFriend");
                envelope.setOutputSoapObject(searchFriend);

                f.d.e.n searchFriend_search = new f.d.e.n();
                searchFriend_search.b = "";
                searchFriend_search.a = "search";
                searchFriend_search.e = f.d.e.n.STRING_CLASS;
                // A null search becomes f.d.e.p.NullSkip; searchAllFriends relies on this.
                searchFriend_search.b((search == null ? (Object) f.d.e.p.NullSkip : (Object) search));
                searchFriend.a(searchFriend_search);

                f.d.e.n searchFriend_offset = new f.d.e.n();
                searchFriend_offset.b = "";
                searchFriend_offset.a = "offset";
                searchFriend_offset.e = f.d.e.n.INTEGER_CLASS;
                searchFriend_offset.b(offset);
                searchFriend.a(searchFriend_offset);

                f.d.e.n searchFriend_limit = new f.d.e.n();
                searchFriend_limit.b = "";
                searchFriend_limit.a = "limit";
                searchFriend_limit.e = f.d.e.n.INTEGER_CLASS;
                searchFriend_limit.b(limit);
                searchFriend.a(searchFriend_limit);
                envelope.bodyOut = searchFriend;
                return envelope;
            }

            @Override
            public Response<SearchedFriends> getCallback() {
                return response;
            }
        };
    }

    public void searchFriend(String search, Integer offset, Integer limit,
                             Response<SearchedFriends> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends> request = searchFriendProcessor(search,
                offset, limit, response);
        executeAsyncRequest(request, "searchFriend");
    }

    /**
     * Same shape as the other userId-only requests, with the operation "requestFriendship".
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> requestFriendshipProcessor(
            final Integer userId, final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // No body is parsed; a placeholder Object is the result.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                f.d.e.o requestFriendship = new f.d.e.o("http://friend.mobile.server.example/",
                        "requestFriendship"
                );
                envelope.setOutputSoapObject(requestFriendship);

                f.d.e.n requestFriendship_userId = new f.d.e.n();
                requestFriendship_userId.b = "";
                requestFriendship_userId.a = "userId";
                requestFriendship_userId.e = f.d.e.n.INTEGER_CLASS;
                requestFriendship_userId.b(userId);
                requestFriendship.a(requestFriendship_userId);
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
     * Builds loadFriendSettings, which takes no arguments.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, OutputFriendSettings> loadFriendSettingsProcessor(
            final Response<OutputFriendSettings> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, OutputFriendSettings>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The result is read from "friendSettings" as OutputFriendSettings. Saving sends
                // InputFriendSettings under that same name.
                return getResult(OutputFriendSettings.class, result, "friendSettings", envelope);
            }

            @Override
            public Response<OutputFriendSettings> getCallback() {
                return response;
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                f.d.e.o loadFriendSettings = new f.d.e.o("http://friend.mobile.server.example/",
                        "loadFriendSettings"
                );
                envelope.setOutputSoapObject(loadFriendSettings);
                // Nothing is added to the request object, so only the operation name is sent.
                envelope.bodyOut = loadFriendSettings;
                return envelope;
            }
        };
    }


    /**
     * Reuses searchFriendProcessor with a null search, so NullSkip is sent under the
     * "searchFriend" label.
     */
    public void searchAllFriends(Integer offset, Integer limit, Response<SearchedFriends> response) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, SearchedFriends> request = searchFriendProcessor(null,
                offset, limit, response);
        executeAsyncRequest(request, "searchFriend");
    }


}
