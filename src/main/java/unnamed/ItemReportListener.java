/*
 * Two failure callbacks for a request list item: one takes a reason, the other adds a boolean
 * flag.
 */
package unnamed;

public interface ItemReportListener {
    void onItemFailed(RequestListItem request_list_item, String reason);
    void onItemFailedWithFlag(RequestListItem request_list_item, String reason, boolean flag);
}
