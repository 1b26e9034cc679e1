package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the legal notice configuration and their version (id).
 */
public final class NoticeMessagesLoader {
    public int id;
    public List<NoticeMessage> messages = new ArrayList<>();
}
