/*
 * Adds nothing to ServiceReply; its inherited fields are the whole reply.
 */
package model;

public class PushTokenResponse extends ServiceReply {
}
