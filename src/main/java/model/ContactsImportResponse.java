/*
 * Adds nothing to ServiceReply; its inherited fields are the whole reply.
 */
package model;

public class ContactsImportResponse extends ServiceReply {
}
