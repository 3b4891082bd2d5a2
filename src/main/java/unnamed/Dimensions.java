package unnamed;

/**
 * The Dimensions class contains classes to describe dimensions (particularly, widths and heights).
 */
public final class Dimensions {
	/**
	 * The Size class describes width and height dimensions in pixels.
	 */
	public static final class Size {
		/**
		 * Width (in pixels).
		 */
	    public int width;
	    /**
	     * Height (in pixels).
	     */
	    public int height;
	
	    /**
	     * Leaves width and height at 0.
	     */
	    public Size() {}
	
	    public Size(int width, int height) {
	        this.width = width;
	        this.height = height;
	    }
	
	    @Override
	    public final boolean equals(Object obj) {
	        // Equal only to another Size with the same width and height. Null and other types give
	        // false.
	        if (obj instanceof Size) {
	            if (obj == this) return true;
	
	            Size s = (Size) obj;
	            return s.width == width && s.height == height;
	        }
	        return false;
	    }

	    @Override
	    public final int hashCode() {
	        return 31 * width + height;
	    }
	}
}
