/*
 * Finds dictionary words that can be spelled from typed letters plus optional prefix, middle and
 * suffix fragments, with "?" standing for any one letter. A button click gathers the four fields,
 * hides the keyboard and starts a SearchTask on the combined letters. The task reads six raw
 * word-list resources line by line, keeps words that fit the fragments and the letter pool, sorts
 * them longest first and shows them in the activity's list while a progress dialog tracks the
 * scan.
 */
package se.solnora.wordfind;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WordfindActivity extends ListActivity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        this.findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				EditText e = WordfindActivity.this.findViewById(R.id.letters);
				String word = e.getText().toString();
				InputMethodManager mgr = (InputMethodManager) WordfindActivity.this.getSystemService(INPUT_METHOD_SERVICE);
				mgr.hideSoftInputFromWindow(e.getWindowToken(), 0);
				
				String prefix = ((EditText) WordfindActivity.this.findViewById(R.id.prefix)).getText().toString();
				String middle = ((EditText) WordfindActivity.this.findViewById(R.id.middle)).getText().toString();
				String suffix = ((EditText) WordfindActivity.this.findViewById(R.id.suffix)).getText().toString();
				
				// Fragment letters are added to the typed letters, so they count toward the letter
				// pool and the longest allowed word.
				String search = prefix+middle+suffix+word;
				new SearchTask().execute(search, prefix, middle, suffix);
		    	
			}
		});
    }
    /**
     * Returns the resource's lines as an array, decoded as UTF-8; if reading fails partway, the
     * lines read so far are returned.
     */
    private String[] readFromFile(int resource) {
		InputStream inputStream =  this.getResources().openRawResource(resource);
        BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
        String strLine;
        List<String> wordslist = new ArrayList<String>();
        try {
			while ((strLine = br.readLine()) != null)   {
				  wordslist.add(strLine);
			}
	        br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        return wordslist.toArray(new String[]{});
	}
	/**
	 * Consumes the word one letter at a time: it finds the first unused required letter equal to
	 * the word's first letter, or a "?", removes it and recurses on the rest. It keeps the first
	 * hit without trying others, so the caller puts wildcards last. Example: "tag" with "gat?"
	 * takes 't', then "ag" with "ga?" takes 'a', then "g" with "g?" takes 'g', and "" returns
	 * true.
	 */
	private static boolean match(String word, String required) {
    	
    	if ("".equals(word) || word.equals(required)|| required.equals("?")) {
    		return true;
    	}
    	char[] charArray = required.toCharArray();
		for (int i = 0; i < required.length(); i++) {
			String letter = ""+charArray[i];
			if (word.startsWith(letter) || letter.equals("?")) {
				String subrequired = required.substring(0, i) + required.substring(i+1, required.length()); 
				return WordfindActivity.match(word.substring(1), subrequired);
			}
		} 
    	
		return false;
    }
    private class SearchTask extends AsyncTask<String,Integer,List<String>> {

		private ProgressDialog dialog = new ProgressDialog(WordfindActivity.this);
		int[] resourcesToLookIn = new int[] {
		    	R.raw.dsso1,
		    	R.raw.dsso2,
		    	R.raw.dsso3,
		    	R.raw.dsso4,
		    	R.raw.dsso5,
		    	R.raw.dsso6
		};
		@Override
		protected void onPreExecute() {
			dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			dialog.setMessage("Searching...");
			dialog.setMax(100);
			dialog.show();
		}
		@Override
		protected List<String> doInBackground(String... args) {
			String required = args[0];
			
			//make sure there are questionmarks for the rest of the word.
			int questionmarks = 0;
			
			// Moves every "?" to the end, for example "?ab" becomes "ab?", so match uses real
			// letters before spending a wildcard.
			while (required.indexOf("?") !=-1) {
				questionmarks++;
				required = required.replaceFirst("\\?", "");
			}
			for (int i = 0; i < questionmarks; i++) {
				required += "?";
			}
			String prefix = args[1];
			String middle = args[2];
			String suffix = args[3];
			List<String> results = new ArrayList<String>();
			
	    	for (int i = 0; i < resourcesToLookIn.length; i++) {
				String[] words = readFromFile(resourcesToLookIn[i]);
				for (int j = 0; j < words.length; j++) {
					if (j%1000 == 0) {
						// Overall percent is finished files plus the fraction of the current file;
						// with 6 files, i=2 and j=5000 of 10000 gives 33 + 8 = 41.
						publishProgress((int) ((i*100/resourcesToLookIn.length) + ((float) 100*j/words.length)/resourcesToLookIn.length));
					}
					String word = words[j];
					if (word.startsWith(prefix) && word.endsWith(suffix) && word.contains(middle)) {
						
						// One-letter words are skipped, and a word longer than the pool can never
						// be fully consumed by match.
						if (word.length() > 1 && word.length() <= required.length() && match(word, required)) {
							results.add(word);
							
						}
					}
				}
				// Sets the bar to the exact end of this file even when the last word index is not
				// a multiple of 1000.
				publishProgress((i+1)*100/resourcesToLookIn.length);
			}
	    	
	    	// Orders results longest first; ties keep their file order because the sort is stable.
	    	Collections.sort(results, new Comparator<String>() {

				public int compare(String string1, String string2) {
					return string2.length() - string1.length();
				}
				
			});
			return results;
		}
		@Override
		protected void onProgressUpdate(Integer... progress) {
			dialog.setProgress(progress[0]);
		}

		@Override
		protected void onPostExecute(List<String> results) {
			super.onPostExecute(results);
			dialog.dismiss();
        	ArrayAdapter<String> adapter = new ArrayAdapter<String>(WordfindActivity.this, android.R.layout.simple_list_item_1, results);
        	WordfindActivity.this.setListAdapter(adapter);
		}
	}
}
