/*
 * Records one match between a query index and a train index, with an optional image index, and
 * orders matches by distance.
 */
package unnamed;

public class DMatch {
	
	public int queryIdx;
	public int trainIdx;
	public int imgIdx;
	
	public float distance;
	
	/**
	 * An unset match has both indices at -1 and the largest float distance, so any real match
	 * compares less.
	 */
	public DMatch(){
		this(-1, -1, Float.MAX_VALUE);
	}
	@Override
	public String toString() {
		return "DMatch [queryIdx=" + queryIdx + ", trainIdx=" + trainIdx
				+ ", imgIdx=" + imgIdx + ", distance=" + distance + "]";
	}
	
	public  DMatch(int _query, int _train, float _distance ) {
		queryIdx = _query;
		trainIdx = _train;
		imgIdx = -1;
		distance = _distance;
	}
	
	public DMatch(int _query, int _train, int _imgIdx, float _distance ) {
		queryIdx = _query;
		trainIdx = _train;
		imgIdx = _imgIdx;
		distance = _distance;
	}
	
	/**
	 * Strict comparison, so two equal distances return false in both directions.
	 */
	public boolean lessThan(DMatch it) 
	{
		return distance < it.distance;
	}
	

};
