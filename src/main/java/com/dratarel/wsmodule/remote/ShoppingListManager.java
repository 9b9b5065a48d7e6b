/*
 * Wraps the team shopping list SOAP service. Each package-level method pairs a private builder
 * with executeAsyncRequest under the same operation name. Each builder returns an anonymous
 * RequestProcessor that keeps the caller's arguments and callback, builds the envelope only when
 * getSoapEnvelope is called, and maps the reply in processResult. Requests take one of two shapes:
 * a model object mapped to the operation element and sent as the whole body, or a SoapObject for
 * the operation with at most one unqualified child element. Calls typed Response<Void> ignore the
 * reply's content.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.shoppinglistservice.AddTeamListMembers;
import com.dratarel.wsmodule.models.shoppinglistservice.RemoveTeamListMembers;
import com.dratarel.wsmodule.models.shoppinglistservice.ResolveConflicts;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingList;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListResult;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListResultMembers;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListResults;
import com.dratarel.wsmodule.models.shoppinglistservice.ShoppingListToVpFriends;
import com.dratarel.wsmodule.models.shoppinglistservice.SynchronizationResult;
import com.dratarel.wsmodule.models.shoppinglistservice.SynchronizeShoppingList;

class ShoppingListManager extends ServiceManager {

	ShoppingListManager(Context context) {
		super(context, ServicesConstant.SHOPPING_LIST_SERVICE);
	}

	/**
	 * Sends only the list id under deleteTeamList. The Void callback receives nothing derived from
	 * the server reply.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildDeleteTeamListRequest(final Integer shoppingListId,
																  final Response<Void> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Returns a new Object without looking at the envelope or result, since a
				// Response<Void> has no value to fill. leaveTeamList and
				// sendShoppingListToVpFriends follow the same pattern.
				return new Object();
			}

			@Override
			public Response<Void> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The operation element is qualified with the service namespace, while the child
				// added below has an empty namespace, so the id goes out as an unqualified
				// shoppingListId element.
				org.ksoap2.serialization.SoapObject soapBody = new org.ksoap2.serialization.SoapObject("http://shoppinglist_v2.server.dratarel.com/", "deleteTeamList");
				envelope.setOutputSoapObject(soapBody);
				org.ksoap2.serialization.PropertyInfo property = new org.ksoap2.serialization.PropertyInfo();
				property.namespace = "";
				property.name = "shoppingListId";
				// INTEGER_CLASS makes ksoap2 write the value as an integer. Unlike saveTeamList
				// and checkoutShoppingList, a null id is set as is rather than swapped for
				// NullSkip.
				property.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
				property.setValue(shoppingListId);
				soapBody.addProperty(property);
				// setOutputSoapObject already stores the object in bodyOut, so this assignment
				// leaves the same SoapObject as the outgoing body.
				envelope.bodyOut = soapBody;
				return envelope;
			}
		};
	}

	/**
	 * Sends the caller's ResolveConflicts object itself as the body, so that object's own
	 * serialization decides which child elements appear.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResults> buildResolveConflictsRequest(
			final ResolveConflicts resolveConflicts, final Response<ShoppingListResults> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResults>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Reads the reply as ShoppingListResults from the resolveConflictsResponse
				// element.
				return getResult(ShoppingListResults.class, result, "resolveConflictsResponse", envelope);
			}

			@Override
			public Response<ShoppingListResults> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// For a body that is not a SoapObject, ksoap2 takes the element name and namespace
				// from this class mapping. ResolveConflicts must therefore stay paired with the
				// resolveConflicts operation name here.
				envelope.addMapping("http://shoppinglist_v2.server.dratarel.com/", "resolveConflicts", ResolveConflicts.class);
				envelope.setOutputSoapObject(resolveConflicts);
				envelope.bodyOut = resolveConflicts;
				return envelope;
			}
		};
	}

	private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResultMembers> buildGetAcceptableTeamListFriendsRequest(
			final Integer shoppingListId, final Response<ShoppingListResultMembers> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResultMembers>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Reads the reply as ShoppingListResultMembers from
				// getAcceptableTeamListFriendsResponse. getReceiveTeamListAllowedFriends uses the
				// same class with its own response element name.
				return getResult(ShoppingListResultMembers.class, result, "getAcceptableTeamListFriendsResponse", envelope);
			}

			@Override
			public Response<ShoppingListResultMembers> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Same single-id body shape as deleteTeamList: the operation element in the
				// service namespace with one unqualified shoppingListId integer child.
				org.ksoap2.serialization.SoapObject soapBody = new org.ksoap2.serialization.SoapObject("http://shoppinglist_v2.server.dratarel.com/", "getAcceptableTeamListFriends");
				envelope.setOutputSoapObject(soapBody);
				org.ksoap2.serialization.PropertyInfo property = new org.ksoap2.serialization.PropertyInfo();
				property.namespace = "";
				property.name = "shoppingListId";
				property.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
				property.setValue(shoppingListId);
				soapBody.addProperty(property);
				envelope.bodyOut = soapBody;
				return envelope;
			}
		};
	}

	private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResult> buildGetTeamListRequest(final Integer shoppingListId,
																			 final Response<ShoppingListResult> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResult>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// getTeamList, saveTeamList, addTeamListMembers and removeTeamListMembers all read
				// their reply from a shoppingList element into ShoppingListResult. Renaming that
				// element in one place does not change the other three.
				return getResult(ShoppingListResult.class, result, "shoppingList", envelope);
			}

			@Override
			public Response<ShoppingListResult> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				org.ksoap2.serialization.SoapObject soapBody = new org.ksoap2.serialization.SoapObject("http://shoppinglist_v2.server.dratarel.com/", "getTeamList");
				envelope.setOutputSoapObject(soapBody);
				org.ksoap2.serialization.PropertyInfo property = new org.ksoap2.serialization.PropertyInfo();
				property.namespace = "";
				property.name = "shoppingListId";
				property.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
				property.setValue(shoppingListId);
				soapBody.addProperty(property);
				envelope.bodyOut = soapBody;
				return envelope;
			}
		};
	}

	/**
	 * Takes no request arguments; only the callback is captured.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResultMembers> buildGetReceiveTeamListAllowedFriendsRequest(
			final Response<ShoppingListResultMembers> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResultMembers>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(ShoppingListResultMembers.class, result, "getReceiveTeamListAllowedFriendsResponse", envelope);
			}

			@Override
			public Response<ShoppingListResultMembers> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The body is the bare getReceiveTeamListAllowedFriends element with no children,
				// so the server gets nothing but the operation name.
				org.ksoap2.serialization.SoapObject soapBody = new org.ksoap2.serialization.SoapObject("http://shoppinglist_v2.server.dratarel.com/", "getReceiveTeamListAllowedFriends");
				envelope.setOutputSoapObject(soapBody);
				envelope.bodyOut = soapBody;
				return envelope;
			}
		};
	}

	/**
	 * Builds the same single-id body as deleteTeamList and getTeamList, differing only in the
	 * operation name; the reply is ignored.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildLeaveTeamListRequest(final Integer shoppingListId, final Response<Void> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return new Object();
			}

			@Override
			public Response<Void> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				org.ksoap2.serialization.SoapObject soapBody = new org.ksoap2.serialization.SoapObject("http://shoppinglist_v2.server.dratarel.com/", "leaveTeamList");
				envelope.setOutputSoapObject(soapBody);
				org.ksoap2.serialization.PropertyInfo property = new org.ksoap2.serialization.PropertyInfo();
				property.namespace = "";
				property.name = "shoppingListId";
				property.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
				property.setValue(shoppingListId);
				soapBody.addProperty(property);
				envelope.bodyOut = soapBody;
				return envelope;
			}
		};
	}

	/**
	 * Sends a ShoppingListToVpFriends model as the whole body and ignores the reply.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildSendShoppingListToVpFriendsRequest(
			final ShoppingListToVpFriends shoppingListToVpFriends, final Response<Void> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return new Object();
			}

			@Override
			public Response<Void> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The mapping supplies the body element name sendShoppingListToVpFriends and the
				// service namespace for the model object, as in resolveConflicts.
				envelope.addMapping("http://shoppinglist_v2.server.dratarel.com/", "sendShoppingListToVpFriends", ShoppingListToVpFriends.class);
				envelope.setOutputSoapObject(shoppingListToVpFriends);
				envelope.bodyOut = shoppingListToVpFriends;
				return envelope;
			}
		};
	}

	private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResult> buildSaveTeamListRequest(final ShoppingList shoppingList,
																			 final Response<ShoppingListResult> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResult>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Uses the same shoppingList element and ShoppingListResult class as getTeamList.
				return getResult(ShoppingListResult.class, result, "shoppingList", envelope);
			}

			@Override
			public Response<ShoppingListResult> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registered with an empty namespace to match the unqualified shoppingList child
				// below, so ksoap2 knows how to write ShoppingList there.
				envelope.addMapping("", "shoppingList", ShoppingList.class);
				org.ksoap2.serialization.SoapObject soapBody = new org.ksoap2.serialization.SoapObject("http://shoppinglist_v2.server.dratarel.com/", "saveTeamList");
				envelope.setOutputSoapObject(soapBody);
				org.ksoap2.serialization.PropertyInfo property = new org.ksoap2.serialization.PropertyInfo();
				property.namespace = "";
				property.name = "shoppingList";
				property.type = ShoppingList.class;
				Object value = shoppingList;
				// ksoap2 leaves out properties whose value is NullSkip. A null shoppingList
				// therefore produces a saveTeamList element with no shoppingList child.
				property.setValue(value != null ? value : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				soapBody.addProperty(property);
				envelope.bodyOut = soapBody;
				return envelope;
			}
		};
	}

	/**
	 * Sends one optional teamlistSupported flag, and reads ShoppingListResults from the
	 * checkoutShoppingListResponse element.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResults> buildCheckoutShoppingListRequest(final Boolean teamlistSupported,
															 final Response<ShoppingListResults> response){
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResults>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(ShoppingListResults.class, result, "checkoutShoppingListResponse", envelope);
			}

			@Override
			public Response<ShoppingListResults> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				org.ksoap2.serialization.SoapObject soapBody = new org.ksoap2.serialization.SoapObject("http://shoppinglist_v2.server.dratarel.com/", "checkoutShoppingList");
				envelope.setOutputSoapObject(soapBody);
				org.ksoap2.serialization.PropertyInfo property = new org.ksoap2.serialization.PropertyInfo();
				property.namespace = "";
				property.name = "teamlistSupported";
				property.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
				Object value = teamlistSupported;
				// Same null rule as saveTeamList. For example, checkoutShoppingList(null, cb)
				// sends an empty checkoutShoppingList element, while Boolean.TRUE sends a
				// teamlistSupported child with value true.
				property.setValue(value != null ? value : org.ksoap2.serialization.SoapPrimitive.NullSkip);
				soapBody.addProperty(property);
				envelope.bodyOut = soapBody;
				return envelope;
			}
		};
	}

	private RequestProcessor<ExtendedSoapSerializationEnvelope, SynchronizationResult> buildSynchronizeShoppingListRequest(
			final SynchronizeShoppingList synchronizeShoppingList, final Response<SynchronizationResult> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, SynchronizationResult>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The reply is read from a conflicts element rather than a name ending in
				// Response, and is mapped to SynchronizationResult.
				return getResult(SynchronizationResult.class, result, "conflicts", envelope);
			}

			@Override
			public Response<SynchronizationResult> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// SynchronizeShoppingList is tied to the synchronizeShoppingList element in the
				// service namespace, so the model object is written as the operation element
				// itself.
				envelope.addMapping("http://shoppinglist_v2.server.dratarel.com/", "synchronizeShoppingList", SynchronizeShoppingList.class);
				envelope.setOutputSoapObject(synchronizeShoppingList);
				envelope.bodyOut = synchronizeShoppingList;
				return envelope;
			}
		};
	}

	private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResult> buildAddTeamListMembersRequest(
			final AddTeamListMembers addTeamListMembers, final Response<ShoppingListResult> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResult>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Like the other member-changing calls, returns the list as ShoppingListResult
				// read from the shoppingList element.
				return getResult(ShoppingListResult.class, result, "shoppingList", envelope);
			}

			@Override
			public Response<ShoppingListResult> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The body is the caller's AddTeamListMembers object, named by this mapping.
				// removeTeamListMembers does the same with RemoveTeamListMembers.
				envelope.addMapping("http://shoppinglist_v2.server.dratarel.com/", "addTeamListMembers", AddTeamListMembers.class);
				envelope.setOutputSoapObject(addTeamListMembers);
				envelope.bodyOut = addTeamListMembers;
				return envelope;
			}
		};
	}

	private RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResult> buildRemoveTeamListMembersRequest(
			final RemoveTeamListMembers removeTeamListMembers, final Response<ShoppingListResult> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ShoppingListResult>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(ShoppingListResult.class, result, "shoppingList", envelope);
			}

			@Override
			public Response<ShoppingListResult> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Mapped like addTeamListMembers, with its own operation name, so the two model
				// classes never share a body element.
				envelope.addMapping("http://shoppinglist_v2.server.dratarel.com/", "removeTeamListMembers", RemoveTeamListMembers.class);
				envelope.setOutputSoapObject(removeTeamListMembers);
				envelope.bodyOut = removeTeamListMembers;
				return envelope;
			}
		};
	}

	/**
	 * Each public call builds a fresh processor, so arguments and callbacks are never shared
	 * between requests. The string passed is the same operation name used for the body element.
	 */
	void resolveConflicts(ResolveConflicts resolveConflicts, Response<ShoppingListResults> response) {
		executeAsyncRequest(buildResolveConflictsRequest(resolveConflicts, response), "resolveConflicts");
	}

	void synchronizeShoppingList(SynchronizeShoppingList synchronizeShoppingList, Response<SynchronizationResult> response) {
		executeAsyncRequest(buildSynchronizeShoppingListRequest(synchronizeShoppingList, response), "synchronizeShoppingList");
	}

	void getTeamList(Integer shoppingListId, Response<ShoppingListResult> response) {
		executeAsyncRequest(buildGetTeamListRequest(shoppingListId, response), "getTeamList");
	}

	void saveTeamList(ShoppingList shoppingList, Response<ShoppingListResult> response) {
		executeAsyncRequest(buildSaveTeamListRequest(shoppingList, response), "saveTeamList");
	}

	void addTeamListMembers(AddTeamListMembers addTeamListMembers, Response<ShoppingListResult> response) {
		executeAsyncRequest(buildAddTeamListMembersRequest(addTeamListMembers, response), "addTeamListMembers");
	}

	/**
	 * A null flag is allowed; the builder drops it from the request rather than sending it.
	 */
	void checkoutShoppingList(Boolean teamlistSupported, Response<ShoppingListResults> response){
		executeAsyncRequest(buildCheckoutShoppingListRequest(teamlistSupported, response), "checkoutShoppingList");
	}

	void removeTeamListMembers(RemoveTeamListMembers removeTeamListMembers, Response<ShoppingListResult> response) {
		executeAsyncRequest(buildRemoveTeamListMembersRequest(removeTeamListMembers, response), "removeTeamListMembers");
	}

	void getAcceptableTeamListFriends(Integer shoppingListId, Response<ShoppingListResultMembers> response) {
		executeAsyncRequest(buildGetAcceptableTeamListFriendsRequest(shoppingListId, response), "getAcceptableTeamListFriends");
	}

	/**
	 * The only call without request data, so only the callback is forwarded.
	 */
	void getReceiveTeamListAllowedFriends(Response<ShoppingListResultMembers> response) {
		executeAsyncRequest(buildGetReceiveTeamListAllowedFriendsRequest(response), "getReceiveTeamListAllowedFriends");
	}

	/**
	 * The callback gets no server data. Its content comes from processResult, which returns a new
	 * Object for every Void call.
	 */
	void deleteTeamList(Integer shoppingListId, Response<Void> response) {
		executeAsyncRequest(buildDeleteTeamListRequest(shoppingListId, response), "deleteTeamList");
	}

	void leaveTeamList(Integer shoppingListId, Response<Void> response) {
		executeAsyncRequest(buildLeaveTeamListRequest(shoppingListId, response), "leaveTeamList");
	}

	/**
	 * Shares the Void handling of deleteTeamList and leaveTeamList but sends a model object
	 * instead of an id.
	 */
	void sendShoppingListToVpFriends(ShoppingListToVpFriends shoppingListToVpFriends, Response<Void> response) {
		executeAsyncRequest(buildSendShoppingListToVpFriendsRequest(shoppingListToVpFriends, response), "sendShoppingListToVpFriends");
	}
}
