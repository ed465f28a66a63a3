/*
 * Shop owner reply that adds nothing to the inherited result code and description.
 */
package model;

public class ShopOwnerModel extends ServiceReply {
}
