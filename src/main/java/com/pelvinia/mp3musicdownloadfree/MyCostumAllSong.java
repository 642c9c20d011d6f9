/*
 * Adapter that shows each AllSong as a row with its title and a duration read from the matching
 * MP3 file on external storage. getView inflates or recycles a row, keeps its two TextViews in a
 * ViewHolder, then rebuilds the file path and reads the duration from the file's metadata each
 * time the row is bound.
 */
package com.pelvinia.mp3musicdownloadfree;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyCostumAllSong extends BaseAdapter{
    /**
     * Static, so every adapter instance reads the list given to the most recent constructor.
     */
    private static ArrayList<AllSong> songArrayList;    
    private LayoutInflater mInflater;

    public MyCostumAllSong(Context context, ArrayList<AllSong> hasil){
        songArrayList = hasil;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return songArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return songArrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){            
            convertView = mInflater.inflate(R.layout.searchitemview, null);
            holder = new ViewHolder();
                       
            holder.txtTitle = convertView.findViewById(R.id.txtTitle);
            holder.txtDura = convertView.findViewById(R.id.txtSize);

            convertView.setTag(holder);
        }
        else{
            // Reuse the holder stored on the recycled view
            holder = (ViewHolder) convertView.getTag();
        }
        // For app name A and title B the path is <external storage>/music/A/B-[A].mp3.
        String path = Environment.getExternalStorageDirectory()+ "/music/"+ songArrayList.get(position).getappName()+"/"+songArrayList.get(position).getTitle()+"-["+songArrayList.get(position).getappName()+"]"+".mp3";
        holder.txtTitle.setText(songArrayList.get(position).getTitle());
        holder.txtTitle.setTextSize(14);        
        
        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
        try{
             metaRetriever.setDataSource(path);
             String duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
             long dur = Long.parseLong(duration);

             // The duration is in milliseconds: 125000 gives minutes 2 and seconds 5, shown as
             // 02:05.
             String seconds = String.valueOf((dur % 60000) / 1000);
             String minutes = String.valueOf(dur / 60000);
             // Pad minutes to two digits
             String paddedMinutes = minutes.length() == 1 ? "0" + minutes : minutes;

             // Seconds under ten get a leading zero so that the seconds field always has two
             // digits.
             if (seconds.length() == 1){
            	 holder.txtDura.setText("Duration : " + paddedMinutes + ":0" + seconds);
             }else{
            	 holder.txtDura.setText("Duration : " + paddedMinutes + ":" + seconds);
             }
        }catch (Exception e){        	
         	 // A missing file, unreadable metadata or a null duration, which makes parseLong
         	 // throw, all fall back to 00:00.
         	 holder.txtDura.setText("Duration : 00:00");        	
         }finally{
             try{
                 // Done in finally so the retriever is released whether or not extraction
                 // succeeded; any error from release is ignored.
                 metaRetriever.release();
             }catch (Exception e){
             }
         }
        
        
        return convertView;
    }

    static class ViewHolder{
    	TextView txtTitle;
        TextView txtDura;

    }
}
