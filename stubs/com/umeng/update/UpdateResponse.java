// Stand-in for com.umeng.update.UpdateResponse (Umeng update info): carries no update.
package com.umeng.update;

/**
 * Has none of Umeng's public fields.
 */
public class UpdateResponse {
}
