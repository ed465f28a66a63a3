package app.share.model;

/** Cached share data of a page; SkipWapActivity keeps a field of it and never fills it. */
public class ShareCache {
}
