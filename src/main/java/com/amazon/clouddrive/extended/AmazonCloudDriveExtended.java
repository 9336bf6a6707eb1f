/*
 * Declares the extended drive client contract: a set of operations on nodes, files, trash,
 * account, plans and notification topics, each offered as a blocking call and as an asynchronous
 * twin. A caller builds a request object and passes it in. The blocking form returns a response
 * object, or nothing for void operations, and reports failure by throwing CloudDriveException or
 * InterruptedException. The async form takes an AsyncHandler typed with the same request and
 * response types and returns a Future of that response type, with Void standing in for void
 * results. Most methods named Extended reuse the base request type but return a separate Extended
 * response type.
 */
package com.amazon.clouddrive.extended;

import com.amazon.clouddrive.AmazonCloudDrive;
import com.amazon.clouddrive.exceptions.CloudDriveException;
import com.amazon.clouddrive.exceptions.InvalidParameter;
import com.amazon.clouddrive.extended.model.BulkAddRemoveChildRequest;
import com.amazon.clouddrive.extended.model.BulkAddRemoveChildResponse;
import com.amazon.clouddrive.extended.model.BulkTrashRestoreNodesRequest;
import com.amazon.clouddrive.extended.model.BulkTrashRestoreNodesResponse;
import com.amazon.clouddrive.extended.model.CreateEventRequest;
import com.amazon.clouddrive.extended.model.CreateNodeExtendedResponse;
import com.amazon.clouddrive.extended.model.GetChangesExtendedResponse;
import com.amazon.clouddrive.extended.model.GetNodeExtendedResponse;
import com.amazon.clouddrive.extended.model.GetServicePlansRequest;
import com.amazon.clouddrive.extended.model.GetServicePlansResponse;
import com.amazon.clouddrive.extended.model.GetSplashRequest;
import com.amazon.clouddrive.extended.model.GetSplashResponse;
import com.amazon.clouddrive.extended.model.GetSubscriptionsRequest;
import com.amazon.clouddrive.extended.model.GetSubscriptionsResponse;
import com.amazon.clouddrive.extended.model.ListChildrenExtendedResponse;
import com.amazon.clouddrive.extended.model.ListNodesExtendedResponse;
import com.amazon.clouddrive.extended.model.ListNodesInTrashExtendedResponse;
import com.amazon.clouddrive.extended.model.ListNotificationTopicSubscriptionResponse;
import com.amazon.clouddrive.extended.model.ListNotificationTopicSubscriptionsRequest;
import com.amazon.clouddrive.extended.model.MoveChildExtendedResponse;
import com.amazon.clouddrive.extended.model.MoveNodeToTrashExtendedRequest;
import com.amazon.clouddrive.extended.model.MoveNodeToTrashExtendedResponse;
import com.amazon.clouddrive.extended.model.OverwriteFileExtendedResponse;
import com.amazon.clouddrive.extended.model.RestoreNodeFromTrashExtendedResponse;
import com.amazon.clouddrive.extended.model.SetNodeRequest;
import com.amazon.clouddrive.extended.model.SetNodeResponse;
import com.amazon.clouddrive.extended.model.SetupAccountRequest;
import com.amazon.clouddrive.extended.model.SetupSourceExtendedRequest;
import com.amazon.clouddrive.extended.model.SourceInfoExtendedResponse;
import com.amazon.clouddrive.extended.model.SubscribeNotificationTopicRequest;
import com.amazon.clouddrive.extended.model.SubscribeNotificationTopicResponse;
import com.amazon.clouddrive.extended.model.SubscribePlanRequest;
import com.amazon.clouddrive.extended.model.SubscribePlanResponse;
import com.amazon.clouddrive.extended.model.UnsubscribeNotificationTopicRequest;
import com.amazon.clouddrive.extended.model.UnsubscribeNotificationTopicResponse;
import com.amazon.clouddrive.extended.model.UpdateNodeExtendedResponse;
import com.amazon.clouddrive.extended.model.UploadFileExtendedResponse;
import com.amazon.clouddrive.handlers.AsyncHandler;
import com.amazon.clouddrive.handlers.ProgressListener;
import com.amazon.clouddrive.model.AddChildToParentRequest;
import com.amazon.clouddrive.model.AddNodePropertyRequest;
import com.amazon.clouddrive.model.AddNodePropertyResponse;
import com.amazon.clouddrive.model.CollectionPropertiesResponse;
import com.amazon.clouddrive.model.CreateNodeRequest;
import com.amazon.clouddrive.model.CreateNodeResponse;
import com.amazon.clouddrive.model.DeleteNodePropertyRequest;
import com.amazon.clouddrive.model.DownloadFileRequest;
import com.amazon.clouddrive.model.GetAccountEndpointRequest;
import com.amazon.clouddrive.model.GetAccountEndpointResponse;
import com.amazon.clouddrive.model.GetAccountInfoRequest;
import com.amazon.clouddrive.model.GetAccountInfoResponse;
import com.amazon.clouddrive.model.GetAccountQuotaRequest;
import com.amazon.clouddrive.model.GetAccountQuotaResponse;
import com.amazon.clouddrive.model.GetAccountUsageRequest;
import com.amazon.clouddrive.model.GetAccountUsageResponse;
import com.amazon.clouddrive.model.GetChangesRequest;
import com.amazon.clouddrive.model.GetChangesResponse;
import com.amazon.clouddrive.model.GetNodePropertyRequest;
import com.amazon.clouddrive.model.GetNodePropertyResponse;
import com.amazon.clouddrive.model.GetNodeRequest;
import com.amazon.clouddrive.model.GetNodeResponse;
import com.amazon.clouddrive.model.GetOverwriteFileProgressRequest;
import com.amazon.clouddrive.model.GetOverwriteFileProgressResponse;
import com.amazon.clouddrive.model.GetUploadFileProgressRequest;
import com.amazon.clouddrive.model.GetUploadFileProgressResponse;
import com.amazon.clouddrive.model.ListChildrenRequest;
import com.amazon.clouddrive.model.ListChildrenResponse;
import com.amazon.clouddrive.model.ListNodePropertiesRequest;
import com.amazon.clouddrive.model.ListNodePropertiesResponse;
import com.amazon.clouddrive.model.ListNodesInTrashRequest;
import com.amazon.clouddrive.model.ListNodesInTrashResponse;
import com.amazon.clouddrive.model.ListNodesRequest;
import com.amazon.clouddrive.model.ListNodesResponse;
import com.amazon.clouddrive.model.MoveChildRequest;
import com.amazon.clouddrive.model.MoveChildResponse;
import com.amazon.clouddrive.model.MoveNodeToTrashRequest;
import com.amazon.clouddrive.model.MoveNodeToTrashResponse;
import com.amazon.clouddrive.model.OverwriteFileRequest;
import com.amazon.clouddrive.model.OverwriteFileResponse;
import com.amazon.clouddrive.model.RemoveChildFromParentRequest;
import com.amazon.clouddrive.model.RestoreNodeFromTrashRequest;
import com.amazon.clouddrive.model.RestoreNodeFromTrashResponse;
import com.amazon.clouddrive.model.ResumeOverwriteFileRequest;
import com.amazon.clouddrive.model.ResumeUploadFileRequest;
import com.amazon.clouddrive.model.SetupSourceRequest;
import com.amazon.clouddrive.model.SourceInfoResponse;
import com.amazon.clouddrive.model.UpdateCollectionPropertiesRequest;
import com.amazon.clouddrive.model.UpdateNodeRequest;
import com.amazon.clouddrive.model.UpdateNodeResponse;
import com.amazon.clouddrive.model.UploadFileRequest;
import com.amazon.clouddrive.model.UploadFileResponse;

import java.util.concurrent.Future;

/**
 * Extends AmazonCloudDrive, so an implementation can be passed anywhere the base interface is
 * expected. No method here has a default body, so every class implementing it must supply each
 * declared operation, inherited ones included. The public modifiers are implicit for interface
 * methods and carry no extra meaning.
 */
public interface AmazonCloudDriveExtended extends AmazonCloudDrive {
    @Override
    public void addChildToParent(AddChildToParentRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * Returns Future<Void>, so Future.get yields null on success, because Void has no instances.
     * The signature has no throws clause, so no checked exception can leave the call itself; under
     * the standard Future contract, a failed computation shows up as an ExecutionException from
     * get.
     */
    @Override
    public Future<Void> addChildToParentAsync(AddChildToParentRequest request,
            AsyncHandler<AddChildToParentRequest, Void> handler);

    /**
     * Unlike addChildToParent, this property write hands back a response object, so the caller
     * receives a result rather than only an absence of errors.
     */
    @Override
    public AddNodePropertyResponse addNodeProperty(AddNodePropertyRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<AddNodePropertyResponse> addNodePropertyAsync(AddNodePropertyRequest request,
            AsyncHandler<AddNodePropertyRequest, AddNodePropertyResponse> handler);

    public BulkAddRemoveChildResponse bulkAddRemoveChild(BulkAddRemoveChildRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * The handler's type parameters repeat the request and response types of the blocking form, so
     * the same handler type cannot be reused for a different operation.
     */
    public Future<BulkAddRemoveChildResponse> bulkAddRemoveChildAsync(BulkAddRemoveChildRequest request,
            AsyncHandler<BulkAddRemoveChildRequest, BulkAddRemoveChildResponse> handler);

    /**
     * Blocking bulk call over trash and restore. Like other blocking methods here, it declares
     * InterruptedException, so a caller on an interruptible thread must handle it or restore the
     * interrupt flag.
     */
    public BulkTrashRestoreNodesResponse bulkTrashRestoreNodes(BulkTrashRestoreNodesRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * Async twin of bulkTrashRestoreNodes; as with most async methods, no throws clause is
     * declared, so any checked failure can only reach the caller through the Future or the
     * handler.
     */
    public Future<BulkTrashRestoreNodesResponse> bulkTrashRestoreNodesAsync(BulkTrashRestoreNodesRequest request,
            AsyncHandler<BulkTrashRestoreNodesRequest, BulkTrashRestoreNodesResponse> handler);

    /**
     * Void result, as for addChildToParent: the request goes in and only an exception tells the
     * caller that something failed.
     */
    public void createEvent(CreateEventRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * Future<Void> again; callers waiting on it get null on success and learn of failure only from
     * get or from the handler.
     */
    public Future<Void> createEventAsync(CreateEventRequest request,
            AsyncHandler<CreateEventRequest, Void> handler);

    @Override
    public CreateNodeResponse createNode(CreateNodeRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<CreateNodeResponse> createNodeAsync(CreateNodeRequest request,
            AsyncHandler<CreateNodeRequest, CreateNodeResponse> handler);

    /**
     * Takes the same CreateNodeRequest as createNode but returns CreateNodeExtendedResponse, so a
     * caller can switch to the richer result by changing only the method called, without building
     * a different request.
     */
    public CreateNodeExtendedResponse createNodeExtended(CreateNodeRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * Async form of createNodeExtended; its handler is typed on CreateNodeRequest, the base
     * request, matching the blocking form.
     */
    public Future<CreateNodeExtendedResponse> createNodeExtendedAsync(CreateNodeRequest request,
            AsyncHandler<CreateNodeRequest, CreateNodeExtendedResponse> handler);

    /**
     * Void result, so deleting a property reports nothing back beyond completing normally or
     * throwing.
     */
    @Override
    public void deleteNodeProperty(DeleteNodePropertyRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<Void> deleteNodePropertyAsync(DeleteNodePropertyRequest request,
            AsyncHandler<DeleteNodePropertyRequest, Void> handler);

    /**
     * Takes a ProgressListener beside the request. The result is void, so the listener and the
     * request are the only channels that describe the download to the caller.
     */
    @Override
    public void downloadFile(DownloadFileRequest request, ProgressListener listener)
            throws CloudDriveException, InterruptedException;

    /**
     * In async forms that take a listener, the ProgressListener comes before the handler, and this
     * order is the same across the download, upload, overwrite and resume methods.
     */
    @Override
    public Future<Void> downloadFileAsync(DownloadFileRequest request,
            ProgressListener listener, AsyncHandler<DownloadFileRequest, Void> handler);

    /**
     * Account calls follow the same blocking-plus-async pattern, with a dedicated request and
     * response type for each query.
     */
    @Override
    public GetAccountEndpointResponse getAccountEndpoint(GetAccountEndpointRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<GetAccountEndpointResponse> getAccountEndpointAsync(GetAccountEndpointRequest request,
            AsyncHandler<GetAccountEndpointRequest, GetAccountEndpointResponse> handler);

    @Override
    public GetAccountInfoResponse getAccountInfo(GetAccountInfoRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<GetAccountInfoResponse> getAccountInfoAsync(GetAccountInfoRequest request,
            AsyncHandler<GetAccountInfoRequest, GetAccountInfoResponse> handler);

    @Override
    public GetAccountQuotaResponse getAccountQuota(GetAccountQuotaRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<GetAccountQuotaResponse> getAccountQuotaAsync(GetAccountQuotaRequest request,
            AsyncHandler<GetAccountQuotaRequest, GetAccountQuotaResponse> handler);

    @Override
    public GetAccountUsageResponse getAccountUsage(GetAccountUsageRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<GetAccountUsageResponse> getAccountUsageAsync(GetAccountUsageRequest request,
            AsyncHandler<GetAccountUsageRequest, GetAccountUsageResponse> handler);

    /**
     * Base change query; getChangesExtended below takes the same GetChangesRequest, so one request
     * object can drive either form.
     */
    @Override
    public GetChangesResponse getChanges(GetChangesRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<GetChangesResponse> getChangesAsync(GetChangesRequest request,
            AsyncHandler<GetChangesRequest, GetChangesResponse> handler);

    public GetChangesExtendedResponse getChangesExtended(GetChangesRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<GetChangesExtendedResponse> getChangesExtendedAsync(GetChangesRequest request,
            AsyncHandler<GetChangesRequest, GetChangesExtendedResponse> handler);

    @Override
    public GetNodeResponse getNode(GetNodeRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<GetNodeResponse> getNodeAsync(GetNodeRequest request,
            AsyncHandler<GetNodeRequest, GetNodeResponse> handler);

    /**
     * Same GetNodeRequest as getNode, but with the extended response type; the caller chooses
     * which form of node data to receive by method name alone.
     */
    public GetNodeExtendedResponse getNodeExtended(GetNodeRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<GetNodeExtendedResponse> getNodeExtendedAsync(GetNodeRequest request,
            AsyncHandler<GetNodeRequest, GetNodeExtendedResponse> handler);

    @Override
    public GetNodePropertyResponse getNodeProperty(GetNodePropertyRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<GetNodePropertyResponse> getNodePropertyAsync(GetNodePropertyRequest request,
            AsyncHandler<GetNodePropertyRequest, GetNodePropertyResponse> handler);

    /**
     * Lists InterruptedException before CloudDriveException. In Java the order of a throws clause
     * carries no meaning, so callers handle it exactly like the other blocking methods.
     */
    @Override
    public GetOverwriteFileProgressResponse getOverwriteFileProgress(GetOverwriteFileProgressRequest request)
            throws InterruptedException, CloudDriveException;

    @Override
    public Future<GetOverwriteFileProgressResponse> getOverwriteFileProgressAsync(GetOverwriteFileProgressRequest request,
            AsyncHandler<GetOverwriteFileProgressRequest, GetOverwriteFileProgressResponse> handler);

    /**
     * Blocking plan lookup with the usual two exceptions. Its async twin below additionally
     * declares InvalidParameter.
     */
    public GetServicePlansResponse getServicePlans(GetServicePlansRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * Unlike most async methods, it declares InvalidParameter, so the call itself can throw before
     * any Future is handed back. Callers must guard the call site as well as the Future.
     */
    public Future<GetServicePlansResponse> getServicePlansAsync(GetServicePlansRequest request,
            AsyncHandler<GetServicePlansRequest, GetServicePlansResponse> handler) throws InvalidParameter;

    /**
     * Blocking splash fetch; same exception pattern as getServicePlans, with InvalidParameter
     * appearing only on the async form.
     */
    public GetSplashResponse getSplash(GetSplashRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * Declares InvalidParameter on the async call, so rejection of the request can surface
     * synchronously rather than through the handler.
     */
    public Future<GetSplashResponse> getSplashAsync(GetSplashRequest request,
            AsyncHandler<GetSplashRequest, GetSplashResponse> handler) throws InvalidParameter;

    /**
     * Names InvalidParameter alongside CloudDriveException on the blocking form as well, so
     * callers see it listed in this signature even where the other blocking methods do not list
     * it.
     */
    public GetSubscriptionsResponse getSubscriptions(GetSubscriptionsRequest request)
            throws InvalidParameter, CloudDriveException, InterruptedException;

    /**
     * Like the other subscription and plan async calls, it can throw InvalidParameter at
     * invocation, before a Future exists.
     */
    public Future<GetSubscriptionsResponse> getSubscriptionsAsync(GetSubscriptionsRequest request,
            AsyncHandler<GetSubscriptionsRequest, GetSubscriptionsResponse> handler) throws InvalidParameter;

    /**
     * Progress query for an upload; paired with resumeUploadFile, which takes its own
     * ResumeUploadFileRequest type.
     */
    @Override
    public GetUploadFileProgressResponse getUploadFileProgress(GetUploadFileProgressRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<GetUploadFileProgressResponse> getUploadFileProgressAsync(GetUploadFileProgressRequest request,
            AsyncHandler<GetUploadFileProgressRequest, GetUploadFileProgressResponse> handler);

    @Override
    public ListChildrenResponse listChildren(ListChildrenRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<ListChildrenResponse> listChildrenAsync(ListChildrenRequest request,
            AsyncHandler<ListChildrenRequest, ListChildrenResponse> handler);

    /**
     * Listing with the base ListChildrenRequest but the extended response type, following the same
     * pattern as getNodeExtended.
     */
    public ListChildrenExtendedResponse listChildrenExtended(ListChildrenRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<ListChildrenExtendedResponse> listChildrenExtendedAsync(ListChildrenRequest request,
            AsyncHandler<ListChildrenRequest, ListChildrenExtendedResponse> handler);

    @Override
    public ListNodePropertiesResponse listNodeProperties(ListNodePropertiesRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<ListNodePropertiesResponse> listNodePropertiesAsync(ListNodePropertiesRequest request,
            AsyncHandler<ListNodePropertiesRequest, ListNodePropertiesResponse> handler);

    @Override
    public ListNodesResponse listNodes(ListNodesRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<ListNodesResponse> listNodesAsync(ListNodesRequest request,
            AsyncHandler<ListNodesRequest, ListNodesResponse> handler);

    /**
     * Extended listing that reuses ListNodesRequest, so paging or filter settings built for
     * listNodes can be passed unchanged.
     */
    public ListNodesExtendedResponse listNodesExtended(ListNodesRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<ListNodesExtendedResponse> listNodesExtendedAsync(ListNodesRequest request,
            AsyncHandler<ListNodesRequest, ListNodesExtendedResponse> handler);

    @Override
    public ListNodesInTrashResponse listNodesInTrash(ListNodesInTrashRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<ListNodesInTrashResponse> listNodesInTrashAsync(ListNodesInTrashRequest request,
            AsyncHandler<ListNodesInTrashRequest, ListNodesInTrashResponse> handler);

    /**
     * Trash listing in extended form, again reusing the base request type.
     */
    public ListNodesInTrashExtendedResponse listNodesInTrashExtended(ListNodesInTrashRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<ListNodesInTrashExtendedResponse> listNodesInTrashExtendedAsync(ListNodesInTrashRequest request,
            AsyncHandler<ListNodesInTrashRequest, ListNodesInTrashExtendedResponse> handler);

    /**
     * Returns ListNotificationTopicSubscriptionResponse for a
     * ListNotificationTopicSubscriptionsRequest; the two type names differ in singular and plural,
     * so look both up by their exact spelling.
     */
    public ListNotificationTopicSubscriptionResponse listNotificationTopicSubscriptions(
            ListNotificationTopicSubscriptionsRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * The handler is typed with that same request and response pair, so it must be declared with
     * the exact names used here.
     */
    public Future<ListNotificationTopicSubscriptionResponse> listNotificationTopicSubscriptionsAsync(
            ListNotificationTopicSubscriptionsRequest request,
            AsyncHandler<ListNotificationTopicSubscriptionsRequest, ListNotificationTopicSubscriptionResponse> handler);

    /**
     * Re-declared move operation; moveChildExtended below reuses MoveChildRequest.
     */
    @Override
    public MoveChildResponse moveChild(MoveChildRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<MoveChildResponse> moveChildAsync(MoveChildRequest request,
            AsyncHandler<MoveChildRequest, MoveChildResponse> handler);

    public MoveChildExtendedResponse moveChildExtended(MoveChildRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<MoveChildExtendedResponse> moveChildExtendedAsync(MoveChildRequest request,
            AsyncHandler<MoveChildRequest, MoveChildExtendedResponse> handler);

    /**
     * Base trash move taking MoveNodeToTrashRequest; the extended form below does not accept this
     * request type.
     */
    @Override
    public MoveNodeToTrashResponse moveNodeToTrash(MoveNodeToTrashRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<MoveNodeToTrashResponse> moveNodeToTrashAsync(MoveNodeToTrashRequest request,
            AsyncHandler<MoveNodeToTrashRequest, MoveNodeToTrashResponse> handler);

    /**
     * Unlike most Extended methods, it takes its own MoveNodeToTrashExtendedRequest, so switching
     * from moveNodeToTrash means building a different request object, not only calling a different
     * method.
     */
    public MoveNodeToTrashExtendedResponse moveNodeToTrashExtended(MoveNodeToTrashExtendedRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * The handler is typed on MoveNodeToTrashExtendedRequest, matching the blocking form rather
     * than the base trash request.
     */
    public Future<MoveNodeToTrashExtendedResponse> moveNodeToTrashExtendedAsync(MoveNodeToTrashExtendedRequest request,
            AsyncHandler<MoveNodeToTrashExtendedRequest, MoveNodeToTrashExtendedResponse> handler);

    /**
     * Overwrite with a ProgressListener, returning OverwriteFileResponse; getOverwriteFileProgress
     * and resumeOverwriteFile take their own request types for the same kind of operation.
     */
    @Override
    public OverwriteFileResponse overwriteFile(OverwriteFileRequest request,
            ProgressListener listener) throws CloudDriveException, InterruptedException;

    @Override
    public Future<OverwriteFileResponse> overwriteFileAsync(OverwriteFileRequest request,
            ProgressListener listener, AsyncHandler<OverwriteFileRequest, OverwriteFileResponse> handler);

    /**
     * Same OverwriteFileRequest and listener as overwriteFile, with the extended response type.
     */
    public OverwriteFileExtendedResponse overwriteFileExtended(OverwriteFileRequest request,
            ProgressListener listener) throws CloudDriveException, InterruptedException;

    /**
     * Async extended overwrite; the listener comes before the handler, as in the other
     * file-transfer async methods.
     */
    public Future<OverwriteFileExtendedResponse> overwriteFileExtendedAsync(OverwriteFileRequest request,
            ProgressListener listener, AsyncHandler<OverwriteFileRequest, OverwriteFileExtendedResponse> handler);

    /**
     * Void result, like addChildToParent, which has the matching void form; the bulk method above
     * is the only one in this pair that returns a response.
     */
    @Override
    public void removeChildFromParent(RemoveChildFromParentRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<Void> removeChildFromParentAsync(RemoveChildFromParentRequest request,
            AsyncHandler<RemoveChildFromParentRequest, Void> handler);

    @Override
    public RestoreNodeFromTrashResponse restoreNodeFromTrash(RestoreNodeFromTrashRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<RestoreNodeFromTrashResponse> restoreNodeFromTrashAsync(RestoreNodeFromTrashRequest request,
            AsyncHandler<RestoreNodeFromTrashRequest, RestoreNodeFromTrashResponse> handler);

    /**
     * Extended restore reusing RestoreNodeFromTrashRequest, so the same request works for both
     * restore forms.
     */
    public RestoreNodeFromTrashExtendedResponse restoreNodeFromTrashExtended(RestoreNodeFromTrashRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<RestoreNodeFromTrashExtendedResponse> restoreNodeFromTrashExtendedAsync(RestoreNodeFromTrashRequest request,
            AsyncHandler<RestoreNodeFromTrashRequest, RestoreNodeFromTrashExtendedResponse> handler);

    /**
     * Returns void, unlike overwriteFile, so a resumed overwrite reports success only by returning
     * normally; its exception list is written in the reverse order, with no effect on callers.
     */
    @Override
    public void resumeOverwriteFile(ResumeOverwriteFileRequest request,
            ProgressListener listener) throws InterruptedException, CloudDriveException;

    @Override
    public Future<Void> resumeOverwriteFileAsync(ResumeOverwriteFileRequest request,
            ProgressListener listener, AsyncHandler<ResumeOverwriteFileRequest, Void> handler);

    /**
     * Void as well, unlike uploadFile, which returns UploadFileResponse; a resumed upload gives
     * back no response object.
     */
    @Override
    public void resumeUploadFile(ResumeUploadFileRequest request, ProgressListener listener)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<Void> resumeUploadFileAsync(ResumeUploadFileRequest request,
            ProgressListener listener, AsyncHandler<ResumeUploadFileRequest, Void> handler);

    public SetNodeResponse setNode(SetNodeRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<SetNodeResponse> setNodeAsync(SetNodeRequest request,
            AsyncHandler<SetNodeRequest, SetNodeResponse> handler);

    /**
     * Void account setup. The blocking form does not name InvalidParameter, but its async twin
     * does.
     */
    public void setupAccount(SetupAccountRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * Declares InvalidParameter, so calling it can throw at once instead of returning a Future.
     */
    public Future<Void> setupAccountAsync(SetupAccountRequest request,
            AsyncHandler<SetupAccountRequest, Void> handler) throws InvalidParameter;

    /**
     * Base source setup taking SetupSourceRequest and returning SourceInfoResponse.
     */
    @Override
    public SourceInfoResponse setupSource(SetupSourceRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<SourceInfoResponse> setupSourceAsync(SetupSourceRequest request,
            AsyncHandler<SetupSourceRequest, SourceInfoResponse> handler);

    /**
     * Takes its own SetupSourceExtendedRequest and returns SourceInfoExtendedResponse, so, as with
     * moveNodeToTrashExtended, the caller must build a different request from the one setupSource
     * takes.
     */
    public SourceInfoExtendedResponse setupSourceExtended(SetupSourceExtendedRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<SourceInfoExtendedResponse> setupSourceExtendedAsync(SetupSourceExtendedRequest request,
            AsyncHandler<SetupSourceExtendedRequest, SourceInfoExtendedResponse> handler);

    /**
     * Subscribe call for notification topics; unsubscribeNotificationTopic below has its own
     * request and response types rather than sharing these.
     */
    public SubscribeNotificationTopicResponse subscribeNotificationTopic(SubscribeNotificationTopicRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<SubscribeNotificationTopicResponse> subscribeNotificationTopicAsync(
            SubscribeNotificationTopicRequest request,
            AsyncHandler<SubscribeNotificationTopicRequest, SubscribeNotificationTopicResponse> handler);

    /**
     * Blocking plan subscription with the usual exceptions.
     */
    public SubscribePlanResponse subscribePlan(SubscribePlanRequest request)
            throws CloudDriveException, InterruptedException;

    /**
     * Its async form adds InvalidParameter, matching the other plan and subscription async calls.
     */
    public Future<SubscribePlanResponse> subscribePlanAsync(SubscribePlanRequest request,
            AsyncHandler<SubscribePlanRequest, SubscribePlanResponse> handler) throws InvalidParameter;

    /**
     * Returns a response object rather than void, so an unsubscribe result can be inspected.
     */
    public UnsubscribeNotificationTopicResponse unsubscribeNotificationTopic(UnsubscribeNotificationTopicRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<UnsubscribeNotificationTopicResponse> unsubscribeNotificationTopicAsync(
            UnsubscribeNotificationTopicRequest request,
            AsyncHandler<UnsubscribeNotificationTopicRequest, UnsubscribeNotificationTopicResponse> handler);

    /**
     * The response type is CollectionPropertiesResponse, not a name built from the request, so
     * search for that exact type when tracing results.
     */
    @Override
    public CollectionPropertiesResponse updateCollectionProperties(UpdateCollectionPropertiesRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<CollectionPropertiesResponse> updateCollectionPropertiesAsync(
            UpdateCollectionPropertiesRequest request,
            AsyncHandler<UpdateCollectionPropertiesRequest, CollectionPropertiesResponse> handler);

    @Override
    public UpdateNodeResponse updateNode(UpdateNodeRequest request)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<UpdateNodeResponse> updateNodeAsync(UpdateNodeRequest request,
            AsyncHandler<UpdateNodeRequest, UpdateNodeResponse> handler);

    public UpdateNodeExtendedResponse updateNodeExtended(UpdateNodeRequest request)
            throws CloudDriveException, InterruptedException;

    public Future<UpdateNodeExtendedResponse> updateNodeExtendedAsync(UpdateNodeRequest request,
            AsyncHandler<UpdateNodeRequest, UpdateNodeExtendedResponse> handler);

    /**
     * Upload with a ProgressListener, re-declared from AmazonCloudDrive; the extended form below
     * shares both the request and the listener.
     */
    @Override
    public UploadFileResponse uploadFile(UploadFileRequest request, ProgressListener listener)
            throws CloudDriveException, InterruptedException;

    @Override
    public Future<UploadFileResponse> uploadFileAsync(UploadFileRequest request,
            ProgressListener listener, AsyncHandler<UploadFileRequest, UploadFileResponse> handler);

    /**
     * Same UploadFileRequest and listener as uploadFile, returning UploadFileExtendedResponse.
     */
    public UploadFileExtendedResponse uploadFileExtended(UploadFileRequest request,
            ProgressListener listener) throws CloudDriveException, InterruptedException;

    /**
     * Last async twin; like the others it returns a Future of the blocking form's response type
     * and declares no checked exceptions on the call itself.
     */
    public Future<UploadFileExtendedResponse> uploadFileExtendedAsync(UploadFileRequest request,
            ProgressListener listener, AsyncHandler<UploadFileRequest, UploadFileExtendedResponse> handler);
}
