package kn;

/** Marks a handler that MultiTypeHelper's shared instances stand in for; it asks for no member of its own. */
public interface ScrollRequest {
}
