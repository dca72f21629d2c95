// Stand-in for Media3's Allocator (tool-renamed upstream.BufferAllocator); a period keeps the one
// it was created with.
package upstream;

public interface BufferAllocator {
}
