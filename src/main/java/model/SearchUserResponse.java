/*
 * Reply to a user search that adds nothing to the inherited result code and description.
 */
package model;

public class SearchUserResponse extends ServiceReply {
}
